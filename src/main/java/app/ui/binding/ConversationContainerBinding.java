/*
 * Holds typed references to a conversation screen: back and report buttons, a title inside a
 * frame, a badge, a TabLayout and a ViewPager2, all under a root ConstraintLayout. inflate builds
 * fragment_conversation_container and passes the result to bind. bind looks up seven children by
 * id in a fixed order and stops at the first absent one with a NullPointerException carrying its
 * resource name. The container field is not a child but the root view itself, so root and
 * container reference one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavel.kippo.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("all")
public final class ConversationContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  /**
   * Set by bind from rootView itself, so this is the same object as root, not a separate nested
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout conversationTabLayout;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final ViewPager2 conversationViewPager;

  @NonNull
  public final TextView onlyFriendsBadge;

  @NonNull
  public final ImageButton reportButton;

  @NonNull
  public final FrameLayout titleContainer;

  public ConversationContainerBinding(@NonNull ConstraintLayout root,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout container,
      @NonNull TabLayout conversationTabLayout, @NonNull TextView conversationTitle,
      @NonNull ViewPager2 conversationViewPager, @NonNull TextView onlyFriendsBadge,
      @NonNull ImageButton reportButton, @NonNull FrameLayout titleContainer) {
    this.root = root;
    this.backButton = backButton;
    this.container = container;
    this.conversationTabLayout = conversationTabLayout;
    this.conversationTitle = conversationTitle;
    this.conversationViewPager = conversationViewPager;
    this.onlyFriendsBadge = onlyFriendsBadge;
    this.reportButton = reportButton;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConversationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_conversation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If backBtn and
      // reportBtn are both absent, the message names backBtn only.
      id = R.id.backBtn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This cast runs after backBtn is found but before the other lookups, so a root that is not
      // a ConstraintLayout throws ClassCastException before any later child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.conversationTabLayout;
      // findChildViewById returns whatever type the variable expects. A view with this id but of
      // another class throws ClassCastException on assignment rather than returning null.
      TabLayout conversationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationTabLayout == null) {
        break missingId;
      }

      id = R.id.conversationTitle;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversationViewPager;
      ViewPager2 conversationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (conversationViewPager == null) {
        break missingId;
      }

      id = R.id.onlyFriendsBadge;
      TextView onlyFriendsBadge = ViewBindings.findChildViewById(rootView, id);
      if (onlyFriendsBadge == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      ImageButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as container.
      return new ConversationContainerBinding((ConstraintLayout) rootView, backButton, container,
          conversationTabLayout, conversationTitle, conversationViewPager, onlyFriendsBadge,
          reportButton, titleContainer);
    }
    // Reached only through a break; id then holds the id that was not found, and getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
