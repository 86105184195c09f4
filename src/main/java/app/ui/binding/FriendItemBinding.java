/*
 * Gives typed access to the views of a friend list item whose root is a RatioConstraintLayout.
 * inflate builds the layout and passes its root to bind. bind finds the city label, mask, avatar
 * and name by id, in that order, and throws a NullPointerException naming the first id that is
 * absent. The root is stored twice, as rootView and rootLayout, and both fields point to the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class FriendItemBinding implements ViewBinding {
  @NonNull
  public final RatioConstraintLayout rootView;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final View mask;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final RatioConstraintLayout rootLayout;

  /**
   * The parameter order differs from the field order: rootLayout comes third, between cityLabel
   * and mask, so callers must pass it there.
   */
  public FriendItemBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull TextView cityLabel, @NonNull RatioConstraintLayout rootLayout,
      @NonNull View mask, @NonNull ShapeableImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cityLabel = cityLabel;
    this.mask = mask;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public RatioConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, and the manual addView is used instead, so the returned view
    // is the item root rather than its parent.
    View root = inflater.inflate(R.layout.list_item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cityLabel;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root of the wrong type throws ClassCastException
      // only after cityLabel has been found.
      RatioConstraintLayout rootLayout = (RatioConstraintLayout) rootView;
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FriendItemBinding(rootLayout, cityLabel, rootLayout, mask, userAvatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
