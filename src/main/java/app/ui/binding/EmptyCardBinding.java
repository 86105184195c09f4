/*
 * Wraps a layout whose root is a single RatioFrameLayout with no child lookups, exposing that one
 * view as both root and layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioFrameLayout;

public final class EmptyCardBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout root;

  @NonNull
  public final RatioFrameLayout layout;

  public EmptyCardBinding(@NonNull RatioFrameLayout root, @NonNull RatioFrameLayout layout) {
    this.root = root;
    this.layout = layout;
  }

  @NonNull
  public static EmptyCardBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only guard against null; it fails
    // fast with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a RatioFrameLayout, or this cast throws ClassCastException.
    RatioFrameLayout layout = (RatioFrameLayout) rootView;
    // The same view is passed twice, so root and layout always refer to one object.
    return new EmptyCardBinding(layout, layout);
  }

  @NonNull
  public static EmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_card_empty, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RatioFrameLayout getRootLayout() {
    return root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
