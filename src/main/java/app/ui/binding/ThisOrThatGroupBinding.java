/*
 * Wraps a parent ViewGroup after view_this_or_that_group has been inflated into it, and holds no
 * child references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;

public final class ThisOrThatGroupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ThisOrThatGroupBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThisOrThatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so parent, not the
    // inflated view, becomes the binding root. This is why parent cannot be null here.
    inflater.inflate(R.layout.view_this_or_that_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ThisOrThatGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThisOrThatGroupBinding(rootView);
  }
}
