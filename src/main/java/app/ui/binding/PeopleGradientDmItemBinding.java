/*
 * Inflates the list_item_people_gradient_dm layout, rooted at a ConstraintLayout, and holds nine
 * child views found by id together with the root. bind checks the children in field order and
 * stops at the first one not found. It then throws a NullPointerException carrying that id's
 * resource name, so a partly matching layout never yields a holder. The root is cast twice, once
 * for rootView and once for the last constructor argument, and both fields point at the same
 * object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class PeopleGradientDmItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dmAvatar;

  @NonNull
  public final TextView incomingDmCaret;

  @NonNull
  public final TextView incomingDmCarets;

  @NonNull
  public final TextView incomingDmMessage;

  /**
   * Typed as plain View, so a view of any class with this id in the layout is accepted.
   */
  @NonNull
  public final View incomingDmMessageContainer;

  @NonNull
  public final TextView incomingDmMessagePrompt;

  @NonNull
  public final TextView incomingDmMessageText;

  /**
   * Filled from the lookup under R.id.incomingDmMessageTextS, not from an id matching this field's
   * name. Renaming that id in the layout means changing that lookup as well.
   */
  @NonNull
  public final NestedScrollView incomingDmMessageTextScroll;

  @NonNull
  public final View matchInstantlyButton;

  @NonNull
  public final ConstraintLayout no;

  public PeopleGradientDmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dmAvatar, @NonNull TextView incomingDmCaret,
      @NonNull TextView incomingDmCarets, @NonNull TextView incomingDmMessage,
      @NonNull View incomingDmMessageContainer, @NonNull TextView incomingDmMessagePrompt,
      @NonNull TextView incomingDmMessageText, @NonNull NestedScrollView incomingDmMessageTextScroll,
      @NonNull View matchInstantlyButton, @NonNull ConstraintLayout no) {
    this.rootView = rootView;
    this.dmAvatar = dmAvatar;
    this.incomingDmCaret = incomingDmCaret;
    this.incomingDmCarets = incomingDmCarets;
    this.incomingDmMessage = incomingDmMessage;
    this.incomingDmMessageContainer = incomingDmMessageContainer;
    this.incomingDmMessagePrompt = incomingDmMessagePrompt;
    this.incomingDmMessageText = incomingDmMessageText;
    this.incomingDmMessageTextScroll = incomingDmMessageTextScroll;
    this.matchInstantlyButton = matchInstantlyButton;
    this.no = no;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleGradientDmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleGradientDmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds the tree, using parent for layout params. Attaching is left to
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_people_gradient_dm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleGradientDmItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dmAvatar;
      ImageView dmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dmAvatar == null) {
        break missingId;
      }

      // incomingDmCaret and incomingDmCarets are two separate ids, and each needs its own view. A
      // layout holding only one of them fails here or at the next lookup.
      id = R.id.incomingDmCaret;
      TextView incomingDmCaret = ViewBindings.findChildViewById(rootView, id);
      if (incomingDmCaret == null) {
        break missingId;
      }

      id = R.id.incomingDmCarets;
      TextView incomingDmCarets = ViewBindings.findChildViewById(rootView, id);
      if (incomingDmCarets == null) {
        break missingId;
      }

      id = R.id.incomingDmMessage;
      TextView incomingDmMessage = ViewBindings.findChildViewById(rootView, id);
      if (incomingDmMessage == null) {
        break missingId;
      }

      id = R.id.incomingDmMessageContainer;
      View incomingDmMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (incomingDmMessageContainer == null) {
        break missingId;
      }

      id = R.id.incomingDmMessagePrompt;
      TextView incomingDmMessagePrompt = ViewBindings.findChildViewById(rootView, id);
      if (incomingDmMessagePrompt == null) {
        break missingId;
      }

      id = R.id.incomingDmMessageText;
      TextView incomingDmMessageText = ViewBindings.findChildViewById(rootView, id);
      if (incomingDmMessageText == null) {
        break missingId;
      }

      // If this lookup returns null, id still holds R.id.incomingDmMessageTextS. The thrown
      // message then ends with that id's resource name, even though the field is called
      // incomingDmMessageTextScroll.
      id = R.id.incomingDmMessageTextS;
      NestedScrollView incomingDmMessageTextScroll = ViewBindings.findChildViewById(rootView, id);
      if (incomingDmMessageTextScroll == null) {
        break missingId;
      }

      id = R.id.matchInstantlyButton;
      View matchInstantlyButton = ViewBindings.findChildViewById(rootView, id);
      if (matchInstantlyButton == null) {
        break missingId;
      }

      // Done only after all nine lookups succeed. A root that is not a ConstraintLayout therefore
      // shows up as ClassCastException only once every child has been found.
      ConstraintLayout no = (ConstraintLayout) rootView;

      return new PeopleGradientDmItemBinding((ConstraintLayout) rootView, dmAvatar,
          incomingDmCaret, incomingDmCarets, incomingDmMessage, incomingDmMessageContainer,
          incomingDmMessagePrompt, incomingDmMessageText, incomingDmMessageTextScroll,
          matchInstantlyButton, no);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
