/*
 * Holds typed references to 22 views of the lifestyle card layout plus its FrameLayout root.
 * inflate produces a detached root and adds it to the parent only when asked, then hands it to
 * bind. bind looks up each descendant by id in a fixed order and passes them, with the root, to
 * the constructor. Six fields are named differently from their ids (scrollView, guideline,
 * drinkIcon, smokeIcon, weedIcon, pageImage), so the error for an absent view shows the id name,
 * not the field name. All fields are final, so an instance keeps the same references for its
 * lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.flexbox.FlexboxLayout;

public final class CompatProfCardLifestyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Found at R.id.compatProfCardLifestyleScroll, not at an id matching the field name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView diet;

  @NonNull
  public final TextView dietHeader;

  @NonNull
  public final Barrier dietKidsBottomBarrier;

  @NonNull
  public final Space dietKidsBottomHelper;

  /**
   * Bound from R.id.guidelineCenter.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * drinkIcon, smokeIcon and weedIcon are bound from R.id.habitDrink, R.id.habitSmoke and
   * R.id.habitWeed respectively.
   */
  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final ImageView smokeIcon;

  @NonNull
  public final ImageView weedIcon;

  @NonNull
  public final Barrier habitsBottomBarrier;

  @NonNull
  public final Space habitsBottomHelper;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so a single call
   * can show or hide that whole set.
   */
  @NonNull
  public final Group habitsGroup;

  @NonNull
  public final FlexboxLayout iDoContainer;

  @NonNull
  public final TextView iDoHeader;

  @NonNull
  public final FlexboxLayout iDontContainer;

  @NonNull
  public final TextView iDontHeader;

  @NonNull
  public final TextView kidsHave;

  @NonNull
  public final TextView kidsHeader;

  @NonNull
  public final TextView kidsWant;

  /**
   * Bound from R.id.pageImg.
   */
  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView pets;

  @NonNull
  public final TextView petsHeader;

  public CompatProfCardLifestyleBinding(@NonNull FrameLayout rootFrame,
      @NonNull NestedScrollView scrollView, @NonNull TextView diet, @NonNull TextView dietHeader,
      @NonNull Barrier dietKidsBottomBarrier, @NonNull Space dietKidsBottomHelper,
      @NonNull Guideline guideline, @NonNull ImageView drinkIcon, @NonNull ImageView smokeIcon,
      @NonNull ImageView weedIcon, @NonNull Barrier habitsBottomBarrier,
      @NonNull Space habitsBottomHelper, @NonNull Group habitsGroup,
      @NonNull FlexboxLayout iDoContainer, @NonNull TextView iDoHeader,
      @NonNull FlexboxLayout iDontContainer, @NonNull TextView iDontHeader,
      @NonNull TextView kidsHave, @NonNull TextView kidsHeader, @NonNull TextView kidsWant,
      @NonNull ImageView pageImage, @NonNull TextView pets, @NonNull TextView petsHeader) {
    this.rootFrame = rootFrame;
    this.scrollView = scrollView;
    this.diet = diet;
    this.dietHeader = dietHeader;
    this.dietKidsBottomBarrier = dietKidsBottomBarrier;
    this.dietKidsBottomHelper = dietKidsBottomHelper;
    this.guideline = guideline;
    this.drinkIcon = drinkIcon;
    this.smokeIcon = smokeIcon;
    this.weedIcon = weedIcon;
    this.habitsBottomBarrier = habitsBottomBarrier;
    this.habitsBottomHelper = habitsBottomHelper;
    this.habitsGroup = habitsGroup;
    this.iDoContainer = iDoContainer;
    this.iDoHeader = iDoHeader;
    this.iDontContainer = iDontContainer;
    this.iDontHeader = iDontHeader;
    this.kidsHave = kidsHave;
    this.kidsHeader = kidsHeader;
    this.kidsWant = kidsWant;
    this.pageImage = pageImage;
    this.pets = pets;
    this.petsHeader = petsHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFrame;
  }

  @NonNull
  public FrameLayout getRootFrame() {
    return rootFrame;
  }

  @NonNull
  public static CompatProfCardLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatProfCardLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the addView below attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_compat_prof_card_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatProfCardLifestyleBinding bind(@NonNull View rootView) {
    // Each step records the id before looking it up, so after a break the error path below knows
    // which lookup failed.
    int id;
    missingId: {
      // Lookups run in this order; if several views are absent, only the first one in this order
      // is reported.
      id = R.id.compatProfCardLifestyleScroll;
      // findChildViewById returns whatever type the receiving variable has, so a view of another
      // class at this id throws ClassCastException instead of the missing-view error.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.diet;
      TextView diet = ViewBindings.findChildViewById(rootView, id);
      if (diet == null) {
        break missingId;
      }

      id = R.id.dietHeader;
      TextView dietHeader = ViewBindings.findChildViewById(rootView, id);
      if (dietHeader == null) {
        break missingId;
      }

      id = R.id.dietKidsBottomBarrier;
      Barrier dietKidsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dietKidsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.dietKidsBottomHelper;
      Space dietKidsBottomHelper = ViewBindings.findChildViewById(rootView, id);
      if (dietKidsBottomHelper == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.habitDrink;
      ImageView drinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (drinkIcon == null) {
        break missingId;
      }

      id = R.id.habitSmoke;
      ImageView smokeIcon = ViewBindings.findChildViewById(rootView, id);
      if (smokeIcon == null) {
        break missingId;
      }

      id = R.id.habitWeed;
      ImageView weedIcon = ViewBindings.findChildViewById(rootView, id);
      if (weedIcon == null) {
        break missingId;
      }

      id = R.id.habitsBottomBarrier;
      Barrier habitsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (habitsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.habitsBottomHelper;
      Space habitsBottomHelper = ViewBindings.findChildViewById(rootView, id);
      if (habitsBottomHelper == null) {
        break missingId;
      }

      id = R.id.habitsGroup;
      Group habitsGroup = ViewBindings.findChildViewById(rootView, id);
      if (habitsGroup == null) {
        break missingId;
      }

      id = R.id.iDoContainer;
      FlexboxLayout iDoContainer = ViewBindings.findChildViewById(rootView, id);
      if (iDoContainer == null) {
        break missingId;
      }

      id = R.id.iDoHeader;
      TextView iDoHeader = ViewBindings.findChildViewById(rootView, id);
      if (iDoHeader == null) {
        break missingId;
      }

      id = R.id.iDontContainer;
      FlexboxLayout iDontContainer = ViewBindings.findChildViewById(rootView, id);
      if (iDontContainer == null) {
        break missingId;
      }

      id = R.id.iDontHeader;
      TextView iDontHeader = ViewBindings.findChildViewById(rootView, id);
      if (iDontHeader == null) {
        break missingId;
      }

      id = R.id.kidsHave;
      TextView kidsHave = ViewBindings.findChildViewById(rootView, id);
      if (kidsHave == null) {
        break missingId;
      }

      id = R.id.kidsHeader;
      TextView kidsHeader = ViewBindings.findChildViewById(rootView, id);
      if (kidsHeader == null) {
        break missingId;
      }

      id = R.id.kidsWant;
      TextView kidsWant = ViewBindings.findChildViewById(rootView, id);
      if (kidsWant == null) {
        break missingId;
      }

      id = R.id.pageImg;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.pets;
      TextView pets = ViewBindings.findChildViewById(rootView, id);
      if (pets == null) {
        break missingId;
      }

      id = R.id.petsHeader;
      TextView petsHeader = ViewBindings.findChildViewById(rootView, id);
      if (petsHeader == null) {
        break missingId;
      }

      // The root is cast only after all 22 lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new CompatProfCardLifestyleBinding((FrameLayout) rootView, scrollView, diet,
          dietHeader, dietKidsBottomBarrier, dietKidsBottomHelper, guideline, drinkIcon, smokeIcon,
          weedIcon, habitsBottomBarrier, habitsBottomHelper, habitsGroup, iDoContainer, iDoHeader,
          iDontContainer, iDontHeader, kidsHave, kidsHeader, kidsWant, pageImage, pets, petsHeader);
    }
    // Example: a layout lacking R.id.kidsWant passes the first 18 lookups and breaks out at the
    // 19th. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
