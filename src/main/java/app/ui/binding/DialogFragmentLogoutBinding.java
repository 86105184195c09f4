/*
 * Binds a layout whose root is a single MaterialButton, so there are no child lookups: the root
 * and the button field are the same view. Both inflate overloads end in bind, as in the other
 * binding classes.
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

public final class DialogFragmentLogoutBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  /**
   * Same object as rootView; bind passes the root twice.
   */
  @NonNull
  public final MaterialButton button;

  public DialogFragmentLogoutBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public MaterialButton getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLogoutBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    MaterialButton button = (MaterialButton) rootView;

    return new DialogFragmentLogoutBinding((MaterialButton) rootView, button);
  }
}
