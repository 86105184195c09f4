/*
 * Binds the fragment_social layout, whose root is a ConstraintLayout, to five required child
 * views. inflate builds the tree without attaching it, adds the root to the parent when asked, and
 * calls bind. bind looks up each child by id and constructs the binding only when all five are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selvavel.kippo.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout chatsTabLayout;

  @NonNull
  public final ViewPager2 chatsViewPager;

  @NonNull
  public final ImageView friendBtn;

  @NonNull
  public final ConstraintLayout friendBtnContainer;

  @NonNull
  public final TextView requestCountBadge;

  public FragmentSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout chatsTabLayout, @NonNull ViewPager2 chatsViewPager,
      @NonNull ImageView friendBtn, @NonNull ConstraintLayout friendBtnContainer,
      @NonNull TextView requestCountBadge) {
    this.rootView = rootView;
    this.chatsTabLayout = chatsTabLayout;
    this.chatsViewPager = chatsViewPager;
    this.friendBtn = friendBtn;
    this.friendBtnContainer = friendBtnContainer;
    this.requestCountBadge = requestCountBadge;
  }

  /**
   * Typed accessor returning the same ConstraintLayout as getRoot.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what gets bound; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the absent view for the message below.
    missingId: {
      id = R.id.chatsTabLayout;
      TabLayout chatsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatsTabLayout == null) {
        break missingId;
      }

      id = R.id.chatsViewPager;
      ViewPager2 chatsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chatsViewPager == null) {
        break missingId;
      }

      id = R.id.friendBtn;
      ImageView friendBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R.id.friendBtnContainer;
      ConstraintLayout friendBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendBtnContainer == null) {
        break missingId;
      }

      id = R.id.requestCountBadge;
      TextView requestCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (requestCountBadge == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another class throws ClassCastException
      // instead of the missing-view error.
      return new FragmentSocialBinding((ConstraintLayout) rootView, chatsTabLayout, chatsViewPager,
          friendBtn, friendBtnContainer, requestCountBadge);
    }
    // Reached only through a break; views after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
