/*
 * Binds the conversation list item layout to typed fields. bind looks up sixteen child views by id
 * in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. The root ConstraintLayout is stored twice, as root and as contentLayout. inflate creates
 * the tree detached, attaches it to the parent when asked, and then calls bind, so both entry
 * points share the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class ConversationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ProgressBar conversationProgress;

  /**
   * This is not a child view. bind casts the root itself to ConstraintLayout, so this is the same
   * object as root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView expiresInText;

  @NonNull
  public final ImageView favoriteGamePlaceholder;

  @NonNull
  public final ImageView friendIndicator;

  @NonNull
  public final TextView gameLabel;

  @NonNull
  public final TextView message;

  /**
   * Declared as a plain View, as are timer and yourTurn, so the layout may use any view class here
   * and only the id has to match.
   */
  @NonNull
  public final View newConversationBorder;

  @NonNull
  public final ImageView newLabel;

  @NonNull
  public final TextView onlyFriendsBadge;

  @NonNull
  public final View timer;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final PorterShapeImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View yourTurn;

  @NonNull
  public final Space yourTurnSpacing;

  /**
   * Stores the views it is given without looking anything up. Code that builds a binding directly
   * must pass views that belong to one inflated item.
   */
  public ConversationItemBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout avatarContainer, @NonNull ProgressBar conversationProgress,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView expiresInText,
      @NonNull ImageView favoriteGamePlaceholder, @NonNull ImageView friendIndicator,
      @NonNull TextView gameLabel, @NonNull TextView message, @NonNull View newConversationBorder,
      @NonNull ImageView newLabel, @NonNull TextView onlyFriendsBadge, @NonNull View timer,
      @NonNull TextView userAge, @NonNull PorterShapeImageView userAvatar,
      @NonNull TextView userName, @NonNull View yourTurn, @NonNull Space yourTurnSpacing) {
    this.root = root;
    this.avatarContainer = avatarContainer;
    this.conversationProgress = conversationProgress;
    this.contentLayout = contentLayout;
    this.expiresInText = expiresInText;
    this.favoriteGamePlaceholder = favoriteGamePlaceholder;
    this.friendIndicator = friendIndicator;
    this.gameLabel = gameLabel;
    this.message = message;
    this.newConversationBorder = newConversationBorder;
    this.newLabel = newLabel;
    this.onlyFriendsBadge = onlyFriendsBadge;
    this.timer = timer;
    this.userAge = userAge;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.yourTurn = yourTurn;
    this.yourTurnSpacing = yourTurnSpacing;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the parent only provides layout params. The inflated root,
    // not the parent, is what gets bound. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path below, with id
    // still holding that lookup's id. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one. For example, with both timer and userName absent it reports timer.
      id = R.id.avatarContainer;
      // findChildViewById calls findViewById on each direct child of the root, so nested
      // descendants are found but the root itself never matches.
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.conversationProgress;
      ProgressBar conversationProgress = ViewBindings.findChildViewById(rootView, id);
      if (conversationProgress == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence. A root that is not a ConstraintLayout
      // fails here with ClassCastException, but only after avatarContainer and
      // conversationProgress have been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.expiresInText;
      TextView expiresInText = ViewBindings.findChildViewById(rootView, id);
      if (expiresInText == null) {
        break missingId;
      }

      id = R.id.favoriteGamePlaceholder;
      ImageView favoriteGamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGamePlaceholder == null) {
        break missingId;
      }

      id = R.id.friendIndicator;
      ImageView friendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (friendIndicator == null) {
        break missingId;
      }

      id = R.id.gameLabel;
      TextView gameLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameLabel == null) {
        break missingId;
      }

      // This id is read from com.karumi.dexter.R.id rather than R.id. If the layout's
      // message view carries a different id, this lookup returns null and the error names that
      // resource instead.
      id = com.karumi.dexter.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.newConversationBorder;
      View newConversationBorder = ViewBindings.findChildViewById(rootView, id);
      if (newConversationBorder == null) {
        break missingId;
      }

      id = R.id.newLabel;
      ImageView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.onlyFriendsBadge;
      TextView onlyFriendsBadge = ViewBindings.findChildViewById(rootView, id);
      if (onlyFriendsBadge == null) {
        break missingId;
      }

      id = R.id.timer;
      View timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.userAge;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      // The declared type decides the cast on assignment. A view with this id but of another class
      // throws ClassCastException instead of taking the missing-id path.
      PorterShapeImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.yourTurn;
      View yourTurn = ViewBindings.findChildViewById(rootView, id);
      if (yourTurn == null) {
        break missingId;
      }

      id = R.id.yourTurnSpacing;
      Space yourTurnSpacing = ViewBindings.findChildViewById(rootView, id);
      if (yourTurnSpacing == null) {
        break missingId;
      }

      return new ConversationItemBinding((ConstraintLayout) rootView, avatarContainer,
          conversationProgress, contentLayout, expiresInText, favoriteGamePlaceholder,
          friendIndicator, gameLabel, message, newConversationBorder, newLabel, onlyFriendsBadge,
          timer, userAge, userAvatar, userName, yourTurn, yourTurnSpacing);
    }
    // getResourceName returns the full package:type/entry name of whichever id the failing lookup
    // last set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
