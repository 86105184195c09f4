/*
 * Binds the list_item_profile_preview row: a FrameLayout root with a background-border image, a
 * mute-overlay image and a PorterShapeImageView profile image. inflate builds the row and passes
 * it to bind, which resolves the three ids in that order and throws on the first missing one.
 * Every field of a returned binding is therefore non-null and taken from the same inflated tree.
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
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class ProfilePreviewItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundBorder;

  @NonNull
  public final ImageView muteOverlay;

  @NonNull
  public final PorterShapeImageView profileImage;

  public ProfilePreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundBorder, @NonNull ImageView muteOverlay,
      @NonNull PorterShapeImageView profileImage) {
    this.rootView = rootView;
    this.backgroundBorder = backgroundBorder;
    this.muteOverlay = muteOverlay;
    this.profileImage = profileImage;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the row is attached only when attachToParent is
    // true, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.list_item_profile_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePreviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundBorder;
      // Border is looked up first, so a row missing both border and overlay reports
      // backgroundBorder.
      ImageView backgroundBorder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBorder == null) {
        break missingId;
      }

      id = R.id.muteOverlay;
      ImageView muteOverlay = ViewBindings.findChildViewById(rootView, id);
      if (muteOverlay == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // A view under this id that is not a PorterShapeImageView throws ClassCastException on
      // assignment rather than taking the missing-id path.
      PorterShapeImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the row's root is not a FrameLayout.
      return new ProfilePreviewItemBinding((FrameLayout) rootView, backgroundBorder, muteOverlay,
          profileImage);
    }
    // Reached only through a break, so id names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
