/*
 * Provides typed fields for an invite dialog layout rooted in a ConstraintLayout: an image, a
 * title, a subheader, pending text, a button group, and primary and cancel buttons. inflate builds
 * the tree and passes the root to bind. bind casts the root first and then resolves seven children
 * by id in a fixed order. The first child not found stops the search and becomes the id named in
 * the thrown NullPointerException. Only when all seven exist is the binding created, with the root
 * stored as both rootView and rootAlias.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class KippoverseInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootAlias;

  /**
   * Found separately from the two buttons. Every child is searched from the root, so whether the
   * buttons sit inside this group is decided by the layout, not by this lookup.
   */
  @NonNull
  public final LinearLayout inviteButtonGroup;

  @NonNull
  public final MaterialButton inviteCancelBtn;

  @NonNull
  public final ShapeableImageView inviteImage;

  @NonNull
  public final TextView invitePending;

  @NonNull
  public final MaterialButton invitePrimaryBtn;

  @NonNull
  public final TextView inviteSubheader;

  @NonNull
  public final TextView inviteTitle;

  public KippoverseInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull LinearLayout inviteButtonGroup,
      @NonNull MaterialButton inviteCancelBtn, @NonNull ShapeableImageView inviteImage,
      @NonNull TextView invitePending, @NonNull MaterialButton invitePrimaryBtn,
      @NonNull TextView inviteSubheader, @NonNull TextView inviteTitle) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.inviteButtonGroup = inviteButtonGroup;
    this.inviteCancelBtn = inviteCancelBtn;
    this.inviteImage = inviteImage;
    this.invitePending = invitePending;
    this.invitePrimaryBtn = invitePrimaryBtn;
    this.inviteSubheader = inviteSubheader;
    this.inviteTitle = inviteTitle;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
   * ConstraintLayout methods without casting.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KippoverseInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KippoverseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the root receive layout params from
    // parent. Attaching happens next, only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_kippoverse_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KippoverseInviteBinding bind(@NonNull View rootView) {
    int id;
    // Left early with id set to the first required view that is missing.
    missingId: {
      // The cast precedes the lookups, so a root of any other type throws ClassCastException even
      // if every child is present.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.inviteButtonGroup;
      LinearLayout inviteButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteButtonGroup == null) {
        break missingId;
      }

      id = R.id.inviteCancelBtn;
      MaterialButton inviteCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteCancelBtn == null) {
        break missingId;
      }

      id = R.id.inviteImage;
      ShapeableImageView inviteImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteImage == null) {
        break missingId;
      }

      id = R.id.invitePending;
      TextView invitePending = ViewBindings.findChildViewById(rootView, id);
      if (invitePending == null) {
        break missingId;
      }

      id = R.id.invitePrimaryBtn;
      MaterialButton invitePrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (invitePrimaryBtn == null) {
        break missingId;
      }

      id = R.id.inviteSubheader;
      TextView inviteSubheader = ViewBindings.findChildViewById(rootView, id);
      if (inviteSubheader == null) {
        break missingId;
      }

      id = R.id.inviteTitle;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      // Argument order matters here. inviteCancelBtn and invitePrimaryBtn are both MaterialButton
      // and the three text views share a type, so swapped arguments would still compile.
      return new KippoverseInviteBinding(rootView2, rootView2, inviteButtonGroup, inviteCancelBtn,
          inviteImage, invitePending, invitePrimaryBtn, inviteSubheader, inviteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
