/*
 * Inflates the expired-conversation list row and gathers its avatar frame and image, game label,
 * message, age and name texts, and a spacing view into one binding. The row's root also serves as
 * the container field, so both fields refer to the same ConstraintLayout. bind checks the children
 * in a fixed order and throws on the first one that is missing, naming its id. Any binding it
 * returns therefore has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class ListItemConversationExpiredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * The same object as rootView; bind takes it from the root directly rather than finding it by
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView gameLabel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final PorterShapeImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final Space yourTurnSpacing;

  public ListItemConversationExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ConstraintLayout container,
      @NonNull TextView gameLabel, @NonNull TextView message, @NonNull TextView userAge,
      @NonNull PorterShapeImageView userAvatar, @NonNull TextView userName,
      @NonNull Space yourTurnSpacing) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.container = container;
    this.gameLabel = gameLabel;
    this.message = message;
    this.userAge = userAge;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.yourTurnSpacing = yourTurnSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConversationExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConversationExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is left to the flag below, which must
    // be false when parent is null.
    View root = inflater.inflate(R.layout.list_item_conversation_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConversationExpiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup that fails jumps out of this block with id still set to the id it searched for,
    // and the code after the block turns that id into the error.
    missingId: {
      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is the container. This step therefore
      // cannot report a missing id, and id keeps the previous lookup's value. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gameLabel;
      TextView gameLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameLabel == null) {
        break missingId;
      }

      id = com.karumi.dexter.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.userAge;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      PorterShapeImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.yourTurnSpacing;
      Space yourTurnSpacing = ViewBindings.findChildViewById(rootView, id);
      if (yourTurnSpacing == null) {
        break missingId;
      }

      return new ListItemConversationExpiredBinding((ConstraintLayout) rootView, avatarContainer,
          container, gameLabel, message, userAge, userAvatar, userName, yourTurnSpacing);
    }
    // If avatarContainer and userName are both absent, only avatarContainer is named, because it
    // is checked first and the block is left immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
