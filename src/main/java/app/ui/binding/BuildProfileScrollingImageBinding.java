/*
 * Wraps the build_profile_scrolling_image layout, whose root view is itself the single
 * PorterShapeImageView, so rootView and scrollingImage refer to the same object. inflate builds
 * the tree and delegates to bind, which only casts the root and performs no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class BuildProfileScrollingImageBinding implements ViewBinding {
  @NonNull
  public final PorterShapeImageView rootView;

  @NonNull
  public final PorterShapeImageView scrollingImage;

  public BuildProfileScrollingImageBinding(@NonNull PorterShapeImageView rootView,
      @NonNull PorterShapeImageView scrollingImage) {
    this.rootView = rootView;
    this.scrollingImage = scrollingImage;
  }

  @NonNull
  public PorterShapeImageView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildProfileScrollingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildProfileScrollingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.build_profile_scrolling_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildProfileScrollingImageBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root from being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    PorterShapeImageView scrollingImage = (PorterShapeImageView) rootView;

    return new BuildProfileScrollingImageBinding((PorterShapeImageView) rootView, scrollingImage);
  }
}
