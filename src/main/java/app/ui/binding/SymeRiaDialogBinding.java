/*
 * Binds a dialog layout whose LinearLayout root holds one RecyclerView under the
 * symeRiaRecyclerView id. bind looks up that list and throws a NullPointerException with the id's
 * name if it is absent. The inflate overloads inflate the layout and pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class SymeRiaDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the list as it was found; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView symeRiaList;

  public SymeRiaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView symeRiaList) {
    this.rootView = rootView;
    this.symeRiaList = symeRiaList;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SymeRiaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymeRiaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is dialog_fragment_anime_cards. Attachment is never left to the
    // inflater; it is done through addView.
    View root = inflater.inflate(R.layout.dialog_fragment_anime_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymeRiaDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.symeRiaRecyclerView;
      RecyclerView symeRiaList = ViewBindings.findChildViewById(rootView, id);
      if (symeRiaList == null) {
        break missingId;
      }

      // The root cast happens after the list lookup, so a missing list is reported before a root
      // of the wrong type.
      return new SymeRiaDialogBinding((LinearLayout) rootView, symeRiaList);
    }
    // With a single lookup, this id is always symeRiaRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
