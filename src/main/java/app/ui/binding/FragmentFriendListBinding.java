/*
 * Holds the views of the fragment_friend_list layout: a list, a loading indicator, an empty-state
 * block and counter texts. inflate creates the tree and passes its root to bind. bind looks up
 * nine children by id in a fixed order, casts the root to ConstraintLayout and builds the holder.
 * The first absent child stops bind with a NullPointerException carrying its resource name, so no
 * partly filled holder is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFriendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView friendCountIndicator;

  /**
   * A ConstraintLayout found below the root, so it is a different object from rootContainer.
   */
  @NonNull
  public final ConstraintLayout friendListEmptyRoot;

  @NonNull
  public final MaterialButton friendsEmptyBtn;

  @NonNull
  public final TextView friendsEmptyText;

  @NonNull
  public final LottieAnimationView friendsListLottie;

  /**
   * Same object as rootView, taken from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView friendsRecyclerView;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * A ConstraintLayout Group draws nothing itself. It only references other views, and changing
   * its visibility changes theirs.
   */
  @NonNull
  public final Group premiumAddFriendGroup;

  @NonNull
  public final TextView topFriendIndicator;

  public FragmentFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView friendCountIndicator, @NonNull ConstraintLayout friendListEmptyRoot,
      @NonNull MaterialButton friendsEmptyBtn, @NonNull TextView friendsEmptyText,
      @NonNull LottieAnimationView friendsListLottie, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView friendsRecyclerView, @NonNull ProgressBar loadingIndicator,
      @NonNull Group premiumAddFriendGroup, @NonNull TextView topFriendIndicator) {
    this.rootView = rootView;
    this.friendCountIndicator = friendCountIndicator;
    this.friendListEmptyRoot = friendListEmptyRoot;
    this.friendsEmptyBtn = friendsEmptyBtn;
    this.friendsEmptyText = friendsEmptyText;
    this.friendsListLottie = friendsListLottie;
    this.rootContainer = rootContainer;
    this.friendsRecyclerView = friendsRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.premiumAddFriendGroup = premiumAddFriendGroup;
    this.topFriendIndicator = topFriendIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. The root is
    // added by hand below when attachToParent is true, which calls addView on parent and so needs
    // it non-null.
    View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup that returns null breaks out with id naming that view, skipping the constructor
    // and reaching the throw below.
    missingId: {
      id = R.id.friendCountIndicator;
      TextView friendCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (friendCountIndicator == null) {
        break missingId;
      }

      id = R.id.friendListEmptyRoot;
      ConstraintLayout friendListEmptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (friendListEmptyRoot == null) {
        break missingId;
      }

      id = R.id.friendsEmptyBtn;
      MaterialButton friendsEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendsEmptyBtn == null) {
        break missingId;
      }

      id = R.id.friendsEmptyText;
      TextView friendsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (friendsEmptyText == null) {
        break missingId;
      }

      id = R.id.friendsListLottie;
      LottieAnimationView friendsListLottie = ViewBindings.findChildViewById(rootView, id);
      if (friendsListLottie == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type throws ClassCastException here,
      // after the first five lookups have succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.friendsRecyclerView;
      RecyclerView friendsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendsRecyclerView == null) {
        break missingId;
      }

      // The layout id is loading_indicator while the field is loadingIndicator. The lookup uses
      // the id as it is declared.
      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.premiumAddFriendGroup;
      Group premiumAddFriendGroup = ViewBindings.findChildViewById(rootView, id);
      if (premiumAddFriendGroup == null) {
        break missingId;
      }

      id = R.id.topFriendIndicator;
      TextView topFriendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topFriendIndicator == null) {
        break missingId;
      }

      return new FragmentFriendListBinding((ConstraintLayout) rootView, friendCountIndicator,
          friendListEmptyRoot, friendsEmptyBtn, friendsEmptyText, friendsListLottie, rootContainer,
          friendsRecyclerView, loadingIndicator, premiumAddFriendGroup, topFriendIndicator);
    }
    // Example: if friendsRecyclerView is missing, id still holds R.id.friendsRecyclerView, so the
    // message names that entry rather than an earlier or later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
