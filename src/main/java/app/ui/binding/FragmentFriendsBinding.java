/*
 * Holds typed references to the friends screen's root ConstraintLayout and its seven required
 * children: back button, button container, tab layout, title, view pager, request badge and
 * requests button. Both inflate overloads lead into bind, which resolves each child by id and
 * builds the instance only when all seven are found; otherwise it throws a NullPointerException
 * naming the first missing id. The class keeps no other state, and every field is final and set
 * once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFriendsBinding implements ViewBinding {
  /**
   * The layout root; unlike the children, it is not looked up but taken from the view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout friendBtnContainer;

  @NonNull
  public final TabLayout friendTabLayout;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final ViewPager2 friendViewPager;

  @NonNull
  public final TextView requestCountBadge;

  @NonNull
  public final MaterialButton requestsButton;

  public FragmentFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout friendBtnContainer,
      @NonNull TabLayout friendTabLayout, @NonNull TextView friendTitle,
      @NonNull ViewPager2 friendViewPager, @NonNull TextView requestCountBadge,
      @NonNull MaterialButton requestsButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.friendBtnContainer = friendBtnContainer;
    this.friendTabLayout = friendTabLayout;
    this.friendTitle = friendTitle;
    this.friendViewPager = friendViewPager;
    this.requestCountBadge = requestCountBadge;
    this.requestsButton = requestsButton;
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
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the inflated root its layout params. Attaching is done separately
    // below, so the returned view is the layout root. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the error path, carrying the id of that view.
    // Lookups run in this order, so with both backBtn and requestsBtn absent, the message names
    // backBtn.
    missingId: {
      id = R.id.backBtn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.friendBtnContainer;
      ConstraintLayout friendBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendBtnContainer == null) {
        break missingId;
      }

      id = R.id.friendTabLayout;
      TabLayout friendTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendTabLayout == null) {
        break missingId;
      }

      id = R.id.friendTitle;
      TextView friendTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendTitle == null) {
        break missingId;
      }

      id = R.id.friendViewPager;
      ViewPager2 friendViewPager = ViewBindings.findChildViewById(rootView, id);
      if (friendViewPager == null) {
        break missingId;
      }

      id = R.id.requestCountBadge;
      TextView requestCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (requestCountBadge == null) {
        break missingId;
      }

      id = R.id.requestsBtn;
      MaterialButton requestsButton = ViewBindings.findChildViewById(rootView, id);
      if (requestsButton == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so when a child is missing, that is
      // reported before a root of the wrong type is noticed.
      return new FragmentFriendsBinding((ConstraintLayout) rootView, backButton,
          friendBtnContainer, friendTabLayout, friendTitle, friendViewPager, requestCountBadge,
          requestsButton);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
