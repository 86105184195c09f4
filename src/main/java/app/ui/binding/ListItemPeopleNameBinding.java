/*
 * Binds the list_item_people_name layout: a ConstraintLayout root holding age and name text views,
 * three badges (elmeToBadge, onlyFriendsBadge, verifiedBadge), a lineBreak image and a Barrier.
 * The inflate overloads create the tree and pass its root to bind. bind looks up eight children by
 * id in a fixed order and throws with the first missing one's name. Once the binding is built,
 * every field refers into the same tree, and rootContainer is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class ListItemPeopleNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final AppCompatTextView firstName;

  @NonNull
  public final TextView elmeToBadge;

  @NonNull
  public final ImageView lineBreak;

  /**
   * A ConstraintLayout Barrier is a helper view, yet bind still looks it up and requires it like
   * any other child.
   */
  @NonNull
  public final Barrier mainInfoBarrier;

  @NonNull
  public final TextView onlyFriendsBadge;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView username;

  @NonNull
  public final ImageView verifiedBadge;

  public ListItemPeopleNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull AppCompatTextView firstName, @NonNull TextView elmeToBadge,
      @NonNull ImageView lineBreak, @NonNull Barrier mainInfoBarrier,
      @NonNull TextView onlyFriendsBadge, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatTextView username, @NonNull ImageView verifiedBadge) {
    this.rootView = rootView;
    this.age = age;
    this.firstName = firstName;
    this.elmeToBadge = elmeToBadge;
    this.lineBreak = lineBreak;
    this.mainInfoBarrier = mainInfoBarrier;
    this.onlyFriendsBadge = onlyFriendsBadge;
    this.rootContainer = rootContainer;
    this.username = username;
    this.verifiedBadge = verifiedBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPeopleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPeopleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the root is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_people_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPeopleNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight lookups run in order: age, firstName, elmeToBadge, lineBreak, mainInfoBarrier,
    // onlyFriendsBadge, username, verifiedBadge. The root cast for rootContainer sits between the
    // sixth and seventh.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.firstName;
      // firstName and username are typed AppCompatTextView. Their ids must be on views of that
      // class or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.elmeToBadge;
      TextView elmeToBadge = ViewBindings.findChildViewById(rootView, id);
      if (elmeToBadge == null) {
        break missingId;
      }

      id = R.id.lineBreak;
      ImageView lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.mainInfoBarrier;
      Barrier mainInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoBarrier == null) {
        break missingId;
      }

      id = R.id.onlyFriendsBadge;
      TextView onlyFriendsBadge = ViewBindings.findChildViewById(rootView, id);
      if (onlyFriendsBadge == null) {
        break missingId;
      }

      // There is no lookup for rootContainer; the root cast cannot yield null, so it never breaks
      // out of the block.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.username;
      AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verifiedBadge;
      ImageView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      // Reached with all eight children non-null; the root is cast again for the rootView
      // parameter.
      return new ListItemPeopleNameBinding((ConstraintLayout) rootView, age, firstName,
          elmeToBadge, lineBreak, mainInfoBarrier, onlyFriendsBadge, rootContainer, username,
          verifiedBadge);
    }
    // If, say, only verifiedBadge is absent, all earlier lookups pass and id holds
    // R.id.verifiedBadge, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
