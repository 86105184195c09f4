/*
 * Binds a layout whose only view is a MaterialButton, so the root and the button field are the
 * same object. bind does no id lookups and only casts the view, so it cannot fail on a missing
 * child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class DeleteCardDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialButton root;

  @NonNull
  public final MaterialButton button;

  public DeleteCardDialogBinding(@NonNull MaterialButton root, @NonNull MaterialButton button) {
    this.root = root;
    this.button = button;
  }

  @NonNull
  public MaterialButton getRootButton() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DeleteCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteCardDialogBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails with an exception naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the dialog layout's root is anything other than a
    // MaterialButton.
    MaterialButton button = (MaterialButton) rootView;
    return new DeleteCardDialogBinding((MaterialButton) rootView, button);
  }
}
