/*
 * Binds the view_profile_preview layout: a ConstraintLayout root with three PorterShapeImageView
 * children (avatar, bottom card, top card) and a plain ImageView. Callers use inflate to build and
 * bind the tree, or call bind directly on an existing root. bind checks the four child ids in a
 * fixed order and throws a NullPointerException naming the first missing one, so each field of a
 * returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class ProfilePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterShapeImageView slantedAvatar;

  @NonNull
  public final PorterShapeImageView slantedCardBottom;

  @NonNull
  public final PorterShapeImageView slantedCardTop;

  @NonNull
  public final ImageView slantedMagenta;

  /**
   * Stores the references as given with no lookups, so only bind ensures they all come from one
   * inflated tree.
   */
  public ProfilePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterShapeImageView slantedAvatar,
      @NonNull PorterShapeImageView slantedCardBottom,
      @NonNull PorterShapeImageView slantedCardTop, @NonNull ImageView slantedMagenta) {
    this.rootView = rootView;
    this.slantedAvatar = slantedAvatar;
    this.slantedCardBottom = slantedCardBottom;
    this.slantedCardTop = slantedCardTop;
    this.slantedMagenta = slantedMagenta;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.slantedAvatar;
      // The variable's type drives the generic lookup, so a view found under this id that is not a
      // PorterShapeImageView throws ClassCastException instead of reaching the missing-id path.
      PorterShapeImageView slantedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (slantedAvatar == null) {
        break missingId;
      }

      // Bottom is checked before top, so a layout lacking both reports slantedCardBottom.
      id = R.id.slantedCardBottom;
      PorterShapeImageView slantedCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (slantedCardBottom == null) {
        break missingId;
      }

      id = R.id.slantedCardTop;
      PorterShapeImageView slantedCardTop = ViewBindings.findChildViewById(rootView, id);
      if (slantedCardTop == null) {
        break missingId;
      }

      id = R.id.slantedMagenta;
      ImageView slantedMagenta = ViewBindings.findChildViewById(rootView, id);
      if (slantedMagenta == null) {
        break missingId;
      }

      return new ProfilePreviewBinding((ConstraintLayout) rootView, slantedAvatar,
          slantedCardBottom, slantedCardTop, slantedMagenta);
    }
    // id still holds the lookup that broke out of the block, turned here into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
