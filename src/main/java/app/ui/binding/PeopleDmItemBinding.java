/*
 * Gives typed access to the direct-message list item: a text field, its container, an info label
 * and a send control, all under a ConstraintLayout root. inflate builds the root detached and adds
 * it to the parent only when asked, before bind resolves the four children by id. rootLayout and
 * container are both set from the same root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class PeopleDmItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText directMessage;

  /**
   * Typed as plain View, so a view of any class at this id binds, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View directMessageContainer;

  @NonNull
  public final TextView directMessageInfo;

  /**
   * Also a plain View, like directMessageContainer, so its concrete class is not checked.
   */
  @NonNull
  public final View dmSendMsgBtn;

  @NonNull
  public final ConstraintLayout container;

  public PeopleDmItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText directMessage, @NonNull View directMessageContainer,
      @NonNull TextView directMessageInfo, @NonNull View dmSendMsgBtn,
      @NonNull ConstraintLayout container) {
    this.rootLayout = rootLayout;
    this.directMessage = directMessage;
    this.directMessageContainer = directMessageContainer;
    this.directMessageInfo = directMessageInfo;
    this.dmSendMsgBtn = dmSendMsgBtn;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static PeopleDmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleDmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches it when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_people_dm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleDmItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.directMessage;
      EditText directMessage = ViewBindings.findChildViewById(rootView, id);
      if (directMessage == null) {
        break missingId;
      }

      id = R.id.directMessageContainer;
      View directMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (directMessageContainer == null) {
        break missingId;
      }

      id = R.id.directMessageInfo;
      TextView directMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (directMessageInfo == null) {
        break missingId;
      }

      id = R.id.dmSendMsgBtn;
      View dmSendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (dmSendMsgBtn == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so it can never be the absent view;
      // the same object is passed again as rootLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PeopleDmItemBinding((ConstraintLayout) rootView, directMessage,
          directMessageContainer, directMessageInfo, dmSendMsgBtn, container);
    }
    // The lookup order is directMessage, directMessageContainer, directMessageInfo, dmSendMsgBtn,
    // and the message names the first one that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
