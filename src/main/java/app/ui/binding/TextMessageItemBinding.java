/*
 * Binds a text message row: a LinearLayout holding the sender avatar, the message text, a sending
 * icon and two time stamps. inflate creates the tree and passes the root to bind, which looks up
 * each child by id. bind wraps each time stamp view in its own TimeStampBinding, so callers reach
 * the stamps through otherTimeStamp and yourTimeStamp. A missing id stops bind with a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class TextMessageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding that TimeStampBinding.bind builds from the view at this id, not the
   * view itself.
   */
  @NonNull
  public final TimeStampBinding otherTimeStamp;

  @NonNull
  public final PorterShapeImageView senderAvatar;

  @NonNull
  public final TextView textMessage;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView textSendingIcon;

  @NonNull
  public final TimeStampBinding yourTimeStamp;

  public TextMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TimeStampBinding otherTimeStamp, @NonNull PorterShapeImageView senderAvatar,
      @NonNull TextView textMessage, @NonNull LinearLayout containerLayout,
      @NonNull ImageView textSendingIcon, @NonNull TimeStampBinding yourTimeStamp) {
    this.rootView = rootView;
    this.otherTimeStamp = otherTimeStamp;
    this.senderAvatar = senderAvatar;
    this.textMessage = textMessage;
    this.containerLayout = containerLayout;
    this.textSendingIcon = textSendingIcon;
    this.yourTimeStamp = yourTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.otherTimeStamp;
      // Fetched as a plain View and passed on to TimeStampBinding.bind, so only the presence of
      // the id is checked here.
      View otherTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (otherTimeStamp == null) {
        break missingId;
      }
      // Built right after the null check, so TimeStampBinding.bind runs on this view before
      // senderAvatar is looked up.
      TimeStampBinding binding_otherTimeStamp = TimeStampBinding.bind(otherTimeStamp);

      id = R.id.senderAvatar;
      PorterShapeImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first three
      // lookups pass.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.textSendingIcon;
      ImageView textSendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (textSendingIcon == null) {
        break missingId;
      }

      id = R.id.yourTimeStamp;
      View yourTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (yourTimeStamp == null) {
        break missingId;
      }
      // Wrapped the same way as otherTimeStamp, giving the two stamps separate TimeStampBinding
      // instances.
      TimeStampBinding binding_yourTimeStamp = TimeStampBinding.bind(yourTimeStamp);

      return new TextMessageItemBinding((LinearLayout) rootView, binding_otherTimeStamp, senderAvatar,
          textMessage, containerLayout, textSendingIcon, binding_yourTimeStamp);
    }
    // For example, a row lacking textSendingIcon passes the first three lookups and the root cast,
    // and then the message names textSendingIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
