/*
 * Wraps a message list-item layout rooted in a LinearLayout. It exposes a GIF container, a sending
 * icon, the sender avatar and two nested time-stamp bindings. bind resolves the children in a
 * fixed order. For otherTimeStamp and yourTimeStamp it finds the included view and hands it to
 * TimeStampBinding.bind, so each nested binding is built before the next lookup here. A child
 * missing at this level ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class GifMessageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout gifContainer;

  @NonNull
  public final ImageView gifSendingIcon;

  /**
   * Binding built from the subtree of the view with id otherTimeStamp alone. yourTimeStamp is a
   * second, separate instance over its own subtree.
   */
  @NonNull
  public final TimeStampBinding otherTimeStamp;

  @NonNull
  public final PorterShapeImageView senderAvatar;

  @NonNull
  public final TimeStampBinding yourTimeStamp;

  public GifMessageItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout gifContainer,
      @NonNull ImageView gifSendingIcon, @NonNull TimeStampBinding otherTimeStamp,
      @NonNull PorterShapeImageView senderAvatar, @NonNull TimeStampBinding yourTimeStamp) {
    this.rootView = rootView;
    this.gifContainer = gifContainer;
    this.gifSendingIcon = gifSendingIcon;
    this.otherTimeStamp = otherTimeStamp;
    this.senderAvatar = senderAvatar;
    this.yourTimeStamp = yourTimeStamp;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GifMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_gif_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Left early with id set to the first required view that is missing.
    missingId: {
      id = R.id.gifContainer;
      FrameLayout gifContainer = ViewBindings.findChildViewById(rootView, id);
      if (gifContainer == null) {
        break missingId;
      }

      id = R.id.gifSendingIcon;
      ImageView gifSendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifSendingIcon == null) {
        break missingId;
      }

      id = R.id.otherTimeStamp;
      View otherTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (otherTimeStamp == null) {
        break missingId;
      }
      // Runs before senderAvatar is looked up, so any exception raised by the nested bind surfaces
      // ahead of a missing senderAvatar or yourTimeStamp.
      TimeStampBinding bindingOtherTimeStamp = TimeStampBinding.bind(otherTimeStamp);

      id = R.id.senderAvatar;
      PorterShapeImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.yourTimeStamp;
      View yourTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (yourTimeStamp == null) {
        break missingId;
      }
      TimeStampBinding bindingYourTimeStamp = TimeStampBinding.bind(yourTimeStamp);

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child has been found.
      return new GifMessageItemBinding((LinearLayout) rootView, gifContainer, gifSendingIcon,
          bindingOtherTimeStamp, senderAvatar, bindingYourTimeStamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
