/*
 * Binds the list_item_friend_requests layout, a ConstraintLayout root with eight required children
 * looked up by id. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each child in a fixed order and throws on the first one missing. The root is stored twice, as
 * rootView and rootContainer, so both fields reach the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.button.MaterialButton;

public final class FriendRequestItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cityLabel;

  /**
   * Holds the root cast in bind rather than a separate child, so it equals rootView whenever bind
   * built the instance.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout friendRequestBtnContainer;

  @NonNull
  public final MaterialButton requestAcceptBtn;

  @NonNull
  public final ImageView requestAcceptedImage;

  @NonNull
  public final Space requestBtnSpacer;

  @NonNull
  public final MaterialButton requestIgnoreBtn;

  @NonNull
  public final PorterShapeImageView requestImage;

  @NonNull
  public final TextView userName;

  /**
   * Stores the views without any null check; the annotations do not enforce non-null at runtime.
   */
  public FriendRequestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityLabel, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout friendRequestBtnContainer,
      @NonNull MaterialButton requestAcceptBtn, @NonNull ImageView requestAcceptedImage,
      @NonNull Space requestBtnSpacer, @NonNull MaterialButton requestIgnoreBtn,
      @NonNull PorterShapeImageView requestImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cityLabel = cityLabel;
    this.rootContainer = rootContainer;
    this.friendRequestBtnContainer = friendRequestBtnContainer;
    this.requestAcceptBtn = requestAcceptBtn;
    this.requestAcceptedImage = requestAcceptedImage;
    this.requestBtnSpacer = requestBtnSpacer;
    this.requestIgnoreBtn = requestIgnoreBtn;
    this.requestImage = requestImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container. In a RecyclerView, the
    // three-argument overload with the list as parent and attachToParent false lets the row take
    // the list's layout params while staying unattached, and RecyclerView requires that of the
    // view it receives for a holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout root rather than parent, so bind receives the row
    // itself.
    View root = inflater.inflate(R.layout.list_item_friend_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendRequestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cityLabel;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      // This unchecked cast sits in the middle of the sequence. If cityLabel is found but the root
      // is not a ConstraintLayout, ClassCastException is thrown before the remaining ids are
      // checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.friendRequestBtnContainer;
      ConstraintLayout friendRequestBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendRequestBtnContainer == null) {
        break missingId;
      }

      id = R.id.requestAcceptBtn;
      MaterialButton requestAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestAcceptBtn == null) {
        break missingId;
      }

      id = R.id.requestAcceptedImage;
      ImageView requestAcceptedImage = ViewBindings.findChildViewById(rootView, id);
      if (requestAcceptedImage == null) {
        break missingId;
      }

      id = R.id.requestBtnSpacer;
      Space requestBtnSpacer = ViewBindings.findChildViewById(rootView, id);
      if (requestBtnSpacer == null) {
        break missingId;
      }

      id = R.id.requestIgnoreBtn;
      MaterialButton requestIgnoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestIgnoreBtn == null) {
        break missingId;
      }

      id = R.id.requestImage;
      PorterShapeImageView requestImage = ViewBindings.findChildViewById(rootView, id);
      if (requestImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootContainer is passed for both the rootView and rootContainer parameters.
      return new FriendRequestItemBinding(rootContainer, cityLabel, rootContainer,
          friendRequestBtnContainer, requestAcceptBtn, requestAcceptedImage, requestBtnSpacer,
          requestIgnoreBtn, requestImage, userName);
    }
    // For example, if requestIgnoreBtn is absent, id still holds R.id.requestIgnoreBtn from the
    // step that broke out, so the message names that view; requestImage and userName are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
