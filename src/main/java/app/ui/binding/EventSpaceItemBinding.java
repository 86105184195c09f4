/*
 * Binds list_item_event_space, a ConstraintLayout row with an avatar ImageView, a
 * ShapeableImageView, a state TextView and a nested ConstraintLayout. The inflate overloads build
 * the row and pass it to bind. bind finds the four children by id, takes the root itself as
 * container and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class EventSpaceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ShapeableImageView dopeBackground;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dopeSpaceState;

  @NonNull
  public final ConstraintLayout dopeSpaceStateContainer;

  public EventSpaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIcon,
      @NonNull ShapeableImageView dopeBackground, @NonNull ConstraintLayout container,
      @NonNull TextView dopeSpaceState, @NonNull ConstraintLayout dopeSpaceStateContainer) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.dopeBackground = dopeBackground;
    this.container = container;
    this.dopeSpaceState = dopeSpaceState;
    this.dopeSpaceStateContainer = dopeSpaceStateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with a parent given lets the row get layout params that fit that parent;
    // attachToParent true adds it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_event_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSpaceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves the failing one; if avatarIcon is present
    // and dopeBackground is absent, the message names dopeBackground.
    missingId: {
      id = R.id.avatarIcon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.dopeBackground;
      ShapeableImageView dopeBackground = ViewBindings.findChildViewById(rootView, id);
      if (dopeBackground == null) {
        break missingId;
      }

      // The cast happens after two lookups succeed, so a root that is not a ConstraintLayout
      // raises ClassCastException instead of a missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dopeSpaceState;
      TextView dopeSpaceState = ViewBindings.findChildViewById(rootView, id);
      if (dopeSpaceState == null) {
        break missingId;
      }

      id = R.id.dopeSpaceStateContainer;
      ConstraintLayout dopeSpaceStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dopeSpaceStateContainer == null) {
        break missingId;
      }

      return new EventSpaceItemBinding((ConstraintLayout) rootView, avatarIcon, dopeBackground,
          container, dopeSpaceState, dopeSpaceStateContainer);
    }
    // getResourceName resolves the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
