/*
 * Binds a list-item row whose ConstraintLayout root holds a contact image, a name and an add
 * button. inflate builds list_item_friend_contact without attaching it, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the three children by id and throws, naming
 * the first one that is missing. contentLayout and rootView are the same root object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.button.MaterialButton;

public final class FriendContactItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contactAddButton is bound from the id contactAddBtn, not from an id matching the field name.
   */
  @NonNull
  public final MaterialButton contactAddButton;

  /**
   * PorterShapeImageView comes from the shapeimageview library; bind returns it exactly as found,
   * with nothing set on it.
   */
  @NonNull
  public final PorterShapeImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ConstraintLayout contentLayout;

  public FriendContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton contactAddButton, @NonNull PorterShapeImageView contactImage,
      @NonNull TextView contactName, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contactAddButton = contactAddButton;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.contentLayout = contentLayout;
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
  public static FriendContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only shapes the LayoutParams;
    // attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.list_item_friend_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendContactItemBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.contactAddBtn;
      MaterialButton contactAddButton = ViewBindings.findChildViewById(rootView, id);
      if (contactAddButton == null) {
        break missingId;
      }

      id = R.id.contactImage;
      PorterShapeImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child, so unlike the three lookups above it
      // cannot be missing; the cast instead throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FriendContactItemBinding((ConstraintLayout) rootView, contactAddButton,
          contactImage, contactName, contentLayout);
    }
    // Reached only through a break; the id is one of the three looked up above, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
