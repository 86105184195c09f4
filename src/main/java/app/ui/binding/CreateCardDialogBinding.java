/*
 * Holds typed references to a dialog layout under a root FrameLayout: title and description texts,
 * an error message, save and cancel buttons, two guidelines and three ViewStub placeholders.
 * inflate builds base_create_card_dialog_fragment and passes it to bind. bind resolves eleven
 * children in a fixed order, casts the root, and throws a NullPointerException naming the first
 * absent id. The stubs are stored as found, and bind does not inflate them, so views they would
 * later produce are not part of this holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class CreateCardDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * A ViewStub removes itself from its parent when inflated, so after that this reference no
   * longer points at a view inside the tree.
   */
  @NonNull
  public final ViewStub additionalActionStub;

  @NonNull
  public final ViewStub additionalLayoutStub;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Set by bind to rootView itself, so it is the same object as root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewStub customInputStub;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleContainer;

  public CreateCardDialogBinding(@NonNull FrameLayout root,
      @NonNull ViewStub additionalActionStub, @NonNull ViewStub additionalLayoutStub,
      @NonNull MaterialButton cancelButton, @NonNull FrameLayout container,
      @NonNull ViewStub customInputStub, @NonNull TextView description,
      @NonNull TextView errorMessage, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull MaterialButton saveButton, @NonNull TextView title,
      @NonNull FrameLayout titleContainer) {
    this.root = root;
    this.additionalActionStub = additionalActionStub;
    this.additionalLayoutStub = additionalLayoutStub;
    this.cancelButton = cancelButton;
    this.container = container;
    this.customInputStub = customInputStub;
    this.description = description;
    this.errorMessage = errorMessage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.saveButton = saveButton;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CreateCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params. attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.base_create_card_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCardDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // bind must run before any stub here is inflated, since an inflated ViewStub is gone from
      // the hierarchy and its id lookup then returns null, ending bind with the exception.
      id = R.id.additionalActionStub;
      ViewStub additionalActionStub = ViewBindings.findChildViewById(rootView, id);
      if (additionalActionStub == null) {
        break missingId;
      }

      id = R.id.additionalLayoutStub;
      ViewStub additionalLayoutStub = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayoutStub == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Cast after cancelBtn is found, so a root that is not a FrameLayout throws
      // ClassCastException before the remaining lookups run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.customInputStub;
      ViewStub customInputStub = ViewBindings.findChildViewById(rootView, id);
      if (customInputStub == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // Guidelines are required like any other child, so a layout without them fails bind even
      // though guidelines draw nothing.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      // If a view with this id has a class other than MaterialButton, the assignment throws
      // ClassCastException instead of taking the null branch.
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This id comes from androidx.media's R class, not the app's R. The view carrying that id in
      // the layout is the one bound, and if it is absent, the message reports that resource name.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new CreateCardDialogBinding((FrameLayout) rootView, additionalActionStub,
          additionalLayoutStub, cancelButton, container, customInputStub, description, errorMessage,
          guideline1, guideline2, saveButton, title, titleContainer);
    }
    // id still holds the failing lookup's id, so the message names exactly one view, the first
    // missing in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
