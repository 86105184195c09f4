/*
 * Binds a layout that is a single MaterialButton, exposing it as both root and button without any
 * child lookups.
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

public final class ServerErrorBinding implements ViewBinding {
  @NonNull
  public final MaterialButton root;

  @NonNull
  public final MaterialButton button;

  public ServerErrorBinding(@NonNull MaterialButton root, @NonNull MaterialButton button) {
    this.root = root;
    this.button = button;
  }

  @NonNull
  public static ServerErrorBinding bind(@NonNull View rootView) {
    // This is the only null guard, since no child lookup runs that would fail first; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaterialButton, or this cast throws ClassCastException.
    MaterialButton button = (MaterialButton) rootView;
    // Passing one view twice keeps root and button always the same object.
    return new ServerErrorBinding(button, button);
  }

  @NonNull
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_server_error, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public MaterialButton getRootLayout() {
    return root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
