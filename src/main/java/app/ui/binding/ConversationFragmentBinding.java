/*
 * Binds the conversation screen layout. Its ConstraintLayout root holds the message list, a text
 * input with its send button, an invite button, two ProTipView tips, a new-match scroll area with
 * its title, and a ProfilePreview. bind resolves ten children by id in a fixed order and stops at
 * the first absent one, throwing a NullPointerException that names it. inflate creates the layout
 * unattached, adds it to the parent only when requested, then binds it, so callers get the same
 * checks either way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.ProTipView;
import com.selvavel.kippo.app.widget.ProfilePreview;
import com.google.android.material.imageview.ShapeableImageView;

public final class ConversationFragmentBinding implements ViewBinding {

  /**
   * When the binding is built by bind, root and container are the same ConstraintLayout object.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout container;

  @NonNull public final ProTipView expiredMatchTip;

  @NonNull public final ShapeableImageView inviteButton;

  @NonNull public final ProTipView matchProTip;

  @NonNull public final EditText messageInput;

  @NonNull public final RecyclerView messages;

  @NonNull public final ScrollView newMatchContainer;

  @NonNull public final TextView newMatchTitle;

  @NonNull public final ProfilePreview profilePreview;

  @NonNull public final ImageButton sendButton;

  @NonNull public final LinearLayout userInputContainer;

  /**
   * Takes every view in field order; bind is the usual source and has already ensured that none of
   * them is null.
   */
  public ConversationFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ProTipView expiredMatchTip,
      @NonNull ShapeableImageView inviteButton, @NonNull ProTipView matchProTip,
      @NonNull EditText messageInput, @NonNull RecyclerView messages,
      @NonNull ScrollView newMatchContainer, @NonNull TextView newMatchTitle,
      @NonNull ProfilePreview profilePreview, @NonNull ImageButton sendButton,
      @NonNull LinearLayout userInputContainer) {
    this.root = root;
    this.container = container;
    this.expiredMatchTip = expiredMatchTip;
    this.inviteButton = inviteButton;
    this.matchProTip = matchProTip;
    this.messageInput = messageInput;
    this.messages = messages;
    this.newMatchContainer = newMatchContainer;
    this.newMatchTitle = newMatchTitle;
    this.profilePreview = profilePreview;
    this.sendButton = sendButton;
    this.userInputContainer = userInputContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast rather than a looked-up child, so it needs no id or null check;
      // a root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order and id is updated before each one, so the thrown message reports
      // the earliest missing view; for example, a layout lacking both sendBtn and messages reports
      // messages.
      id = R.id.expiredMatchTip;
      ProTipView expiredMatchTip = ViewBindings.findChildViewById(rootView, R.id.expiredMatchTip);
      if (expiredMatchTip == null) {
        break missingId;
      }

      // The field is named inviteButton but is found under the kippoArcadeInviteBtn id, so
      // renaming that id in the layout has to be mirrored here.
      id = R.id.kippoArcadeInviteBtn;
      ShapeableImageView inviteButton = ViewBindings.findChildViewById(rootView,
          R.id.kippoArcadeInviteBtn);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.matchProTip;
      ProTipView matchProTip = ViewBindings.findChildViewById(rootView, R.id.matchProTip);
      if (matchProTip == null) {
        break missingId;
      }

      // messageInput comes from messageInputField and sendButton from sendBtn; for these views the
      // field names and the layout ids differ.
      id = R.id.messageInputField;
      EditText messageInput = ViewBindings.findChildViewById(rootView, R.id.messageInputField);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, R.id.messages);
      if (messages == null) {
        break missingId;
      }

      id = R.id.newMatchContainer;
      ScrollView newMatchContainer = ViewBindings.findChildViewById(rootView,
          R.id.newMatchContainer);
      if (newMatchContainer == null) {
        break missingId;
      }

      id = R.id.newMatchTitle;
      TextView newMatchTitle = ViewBindings.findChildViewById(rootView, R.id.newMatchTitle);
      if (newMatchTitle == null) {
        break missingId;
      }

      id = R.id.profilePreview;
      ProfilePreview profilePreview = ViewBindings.findChildViewById(rootView,
          R.id.profilePreview);
      if (profilePreview == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, R.id.sendBtn);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.userInputContainer;
      LinearLayout userInputContainer = ViewBindings.findChildViewById(rootView,
          R.id.userInputContainer);
      if (userInputContainer == null) {
        break missingId;
      }

      // rootView is cast again for root, giving the same object already held as container.
      return new ConversationFragmentBinding((ConstraintLayout) rootView, container,
          expiredMatchTip, inviteButton, matchProTip, messageInput, messages, newMatchContainer,
          newMatchTitle, profilePreview, sendButton, userInputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind requires;
    // addView then attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
