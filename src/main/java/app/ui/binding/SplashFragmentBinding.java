/*
 * Binds the splash layout, a FrameLayout root holding one ImageView. bind casts the root, looks up
 * the image by id, and throws naming that id if it is absent. inflate produces the layout
 * unattached, adds it to the parent only when asked, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class SplashFragmentBinding implements ViewBinding {

  @NonNull public final FrameLayout root;

  /**
   * When built by bind, this is the same FrameLayout as root.
   */
  @NonNull public final FrameLayout frame;

  @NonNull public final ImageView splashImage;

  public SplashFragmentBinding(@NonNull FrameLayout root, @NonNull FrameLayout frame,
      @NonNull ImageView splashImage) {
    this.root = root;
    this.frame = frame;
    this.splashImage = splashImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame needs no lookup or null check because it is the root itself; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.splashStatic;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, R.id.splashStatic);
      if (splashImage == null) {
        break missingId;
      }

      return new SplashFragmentBinding((FrameLayout) rootView, frame, splashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
