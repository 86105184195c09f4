/*
 * Keeps typed references to the views of the overlay_unity_arcade layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind. bind takes the root as
 * overlayLayout without any lookup, then resolves the two profile images and the profile container
 * by id. If any of those three lookups fails, bind throws a NullPointerException naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.unity.OverlayProfileImage;

public final class OverlayUnityArcadeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final OverlayProfileImage invitedProfile;

  @NonNull
  public final OverlayProfileImage inviterProfile;

  @NonNull
  public final LinearLayoutCompat profileContainer;

  /**
   * Stores the given views as is; bind passes the root cast in both the rootView and overlayLayout
   * positions.
   */
  public OverlayUnityArcadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overlayLayout, @NonNull OverlayProfileImage invitedProfile,
      @NonNull OverlayProfileImage inviterProfile,
      @NonNull LinearLayoutCompat profileContainer) {
    this.rootView = rootView;
    this.overlayLayout = overlayLayout;
    this.invitedProfile = invitedProfile;
    this.inviterProfile = inviterProfile;
    this.profileContainer = profileContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayUnityArcadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static OverlayUnityArcadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_unity_arcade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayUnityArcadeBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Runs before any id is assigned, so a root that is not a ConstraintLayout fails with
      // ClassCastException, never with the missing-view error. No break can happen before the
      // first id assignment, so id is always set when the error code runs.
      ConstraintLayout overlayLayout = (ConstraintLayout) rootView;

      // Lookups go in this order, so only the first missing one of the three is reported.
      id = R.id.invitedProfile;
      OverlayProfileImage invitedProfile = ViewBindings.findChildViewById(rootView, id);
      if (invitedProfile == null) {
        break missingId;
      }

      id = R.id.inviterProfile;
      OverlayProfileImage inviterProfile = ViewBindings.findChildViewById(rootView, id);
      if (inviterProfile == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayoutCompat profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new OverlayUnityArcadeBinding((ConstraintLayout) rootView, overlayLayout,
          invitedProfile, inviterProfile, profileContainer);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
