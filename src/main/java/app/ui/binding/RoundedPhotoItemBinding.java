/*
 * Wraps a layout whose root is itself a ShapeableImageView, so there are no children to look up.
 * bind checks the root for null and casts it. The inflate overloads pass the inflated root
 * straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RoundedPhotoItemBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  public RoundedPhotoItemBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ShapeableImageView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rounded_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedPhotoItemBinding bind(@NonNull View rootView) {
    // With no child lookups, there are only two ways to fail: a null root, reported with the
    // message rootView, or a root that is not a ShapeableImageView, which fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RoundedPhotoItemBinding((ShapeableImageView) rootView);
  }
}
