/*
 * Wraps a card's action buttons and share icons in typed, non-null fields, so callers do not
 * repeat view lookups. inflate adds the layout's views straight into a parent the caller supplies
 * and then binds that parent, so the parent itself becomes the root. bind looks up six child views
 * by id in a fixed order and stops at the first one that is absent, throwing an exception that
 * carries that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class EditCardActionsBinding implements ViewBinding {
  /**
   * rootView is a plain View rather than a specific layout type, because it is whatever parent was
   * handed to inflate or bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout actionBtnsContainer;

  @NonNull
  public final MaterialButton deleteCardBtn;

  @NonNull
  public final MaterialButton editCardBtn;

  @NonNull
  public final LinearLayout shareCardContainer;

  @NonNull
  public final ImageView shareFacebookBtn;

  @NonNull
  public final ImageView shareTwitterBtn;

  public EditCardActionsBinding(@NonNull View rootView,
      @NonNull LinearLayout actionBtnsContainer, @NonNull MaterialButton deleteCardBtn,
      @NonNull MaterialButton editCardBtn, @NonNull LinearLayout shareCardContainer,
      @NonNull ImageView shareFacebookBtn, @NonNull ImageView shareTwitterBtn) {
    this.rootView = rootView;
    this.actionBtnsContainer = actionBtnsContainer;
    this.deleteCardBtn = deleteCardBtn;
    this.editCardBtn = editCardBtn;
    this.shareCardContainer = shareCardContainer;
    this.shareFacebookBtn = shareFacebookBtn;
    this.shareTwitterBtn = shareTwitterBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent with a NullPointerException naming "parent" before
    // anything is inflated, since the @NonNull annotation alone does not stop null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent and its return value is ignored,
    // so bind searches the parent's subtree instead of a separately returned root.
    inflater.inflate(R.layout.view_edit_card_actions, parent);
    return bind(parent);
  }

  @NonNull
  public static EditCardActionsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the error message below reports.
    int id;
    // Each break leaves the labeled block, skips the return and lands on the throw. For example,
    // if deleteCardBtn is absent, id equals R.id.deleteCardBtn when control reaches
    // getResourceName.
    missingId: {
      id = R.id.actionBtnsContainer;
      LinearLayout actionBtnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnsContainer == null) {
        break missingId;
      }

      id = R.id.deleteCardBtn;
      MaterialButton deleteCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardBtn == null) {
        break missingId;
      }

      id = R.id.editCardBtn;
      MaterialButton editCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (editCardBtn == null) {
        break missingId;
      }

      id = R.id.shareCardContainer;
      LinearLayout shareCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareCardContainer == null) {
        break missingId;
      }

      id = R.id.shareFacebookBtn;
      ImageView shareFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookBtn == null) {
        break missingId;
      }

      id = R.id.shareTwitterBtn;
      ImageView shareTwitterBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitterBtn == null) {
        break missingId;
      }

      return new EditCardActionsBinding(rootView, actionBtnsContainer, deleteCardBtn, editCardBtn,
          shareCardContainer, shareFacebookBtn, shareTwitterBtn);
    }
    // getResourceName turns the integer id into its full "package:type/entry" name, so the message
    // names the view as it appears in the layout rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
