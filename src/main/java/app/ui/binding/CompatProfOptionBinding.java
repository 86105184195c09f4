/*
 * Wraps a layout whose whole content is a single MaterialButton: inflate builds
 * list_item_compat_prof_option, and bind casts the root to the button with no child lookups.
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

@SuppressWarnings("all")
public final class CompatProfOptionBinding implements ViewBinding {
  @NonNull
  public final MaterialButton root;

  public CompatProfOptionBinding(@NonNull MaterialButton root) {
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return root;
  }

  @NonNull
  public static CompatProfOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatProfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params. attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_compat_prof_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatProfOptionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    // The check throws a NullPointerException naming the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new CompatProfOptionBinding((MaterialButton) rootView);
  }
}
