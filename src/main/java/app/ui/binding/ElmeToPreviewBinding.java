/*
 * Binds fragment_likes_you_preview, a ConstraintLayout holding an included people fragment,
 * guidelines, two Groups, overlay views and like, pass, report and back controls. The inflate
 * overloads create the tree and pass its root to bind. bind walks the ids in a fixed order and
 * wraps the baseFragmentContainer child in a nested PeopleFragmentBinding. It builds the binding
 * only when every view is found; a missing id ends the walk and becomes a NullPointerException
 * naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class ElmeToPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding over the included baseFragmentContainer view rather than a view itself; reach
   * that layout's children through it.
   */
  @NonNull
  public final PeopleFragmentBinding baseFragment;

  @NonNull
  public final View buttonOverlayGradient;

  @NonNull
  public final Group buttonOverlayGroup;

  /**
   * The same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View matchOverlayBackground;

  @NonNull
  public final TextView elmeToHeader;

  @NonNull
  public final ImageView elmeToImageOverlay;

  @NonNull
  public final ImageButton elmeToLikeBtn;

  @NonNull
  public final Group elmeToOverlayGroup;

  @NonNull
  public final ImageButton elmeToPassBtn;

  @NonNull
  public final ImageView elmeToReportButton;

  @NonNull
  public final ImageView elmeToUserBackButton;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Parameter order differs from field order: container and matchOverlayBackground come after
   * elmeToUserBackButton. Match arguments to the parameters, not to the field list.
   */
  public ElmeToPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeopleFragmentBinding baseFragment, @NonNull View buttonOverlayGradient,
      @NonNull Group buttonOverlayGroup, @NonNull Guideline guideline,
      @NonNull Guideline leftGuideline, @NonNull TextView elmeToHeader,
      @NonNull ImageView elmeToImageOverlay, @NonNull ImageButton elmeToLikeBtn,
      @NonNull Group elmeToOverlayGroup, @NonNull ImageButton elmeToPassBtn,
      @NonNull ImageView elmeToReportButton, @NonNull ImageView elmeToUserBackButton,
      @NonNull ConstraintLayout container, @NonNull View matchOverlayBackground,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.baseFragment = baseFragment;
    this.buttonOverlayGradient = buttonOverlayGradient;
    this.buttonOverlayGroup = buttonOverlayGroup;
    this.guideline = guideline;
    this.leftGuideline = leftGuideline;
    this.elmeToHeader = elmeToHeader;
    this.elmeToImageOverlay = elmeToImageOverlay;
    this.elmeToLikeBtn = elmeToLikeBtn;
    this.elmeToOverlayGroup = elmeToOverlayGroup;
    this.elmeToPassBtn = elmeToPassBtn;
    this.elmeToReportButton = elmeToReportButton;
    this.elmeToUserBackButton = elmeToUserBackButton;
    this.container = container;
    this.matchOverlayBackground = matchOverlayBackground;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which bind also stores as container.
    return rootView;
  }

  @NonNull
  public static ElmeToPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElmeToPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand attaches the root only when attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_likes_you_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElmeToPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so breaking out leaves the id of the first view not found; no
    // lookup after it runs.
    missingId: {
      id = R.id.baseFragmentContainer;
      // findChildViewById searches the children of rootView, so an id that matches only the root
      // itself counts as missing.
      View baseFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseFragmentContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws ends this
      // method before buttonOverlayGradient is searched.
      PeopleFragmentBinding baseFragment = PeopleFragmentBinding.bind(baseFragmentContainer);

      id = R.id.buttonOverlayGradient;
      View buttonOverlayGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonOverlayGradient == null) {
        break missingId;
      }

      id = R.id.buttonOverlayGroup;
      Group buttonOverlayGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonOverlayGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.elmeToHeader;
      TextView elmeToHeader = ViewBindings.findChildViewById(rootView, id);
      if (elmeToHeader == null) {
        break missingId;
      }

      id = R.id.elmeToImageOverlay;
      ImageView elmeToImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (elmeToImageOverlay == null) {
        break missingId;
      }

      id = R.id.elmeToLikeBtn;
      ImageButton elmeToLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (elmeToLikeBtn == null) {
        break missingId;
      }

      id = R.id.elmeToOverlayGroup;
      Group elmeToOverlayGroup = ViewBindings.findChildViewById(rootView, id);
      if (elmeToOverlayGroup == null) {
        break missingId;
      }

      id = R.id.elmeToPassBtn;
      ImageButton elmeToPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (elmeToPassBtn == null) {
        break missingId;
      }

      id = R.id.elmeToReportButton;
      ImageView elmeToReportButton = ViewBindings.findChildViewById(rootView, id);
      if (elmeToReportButton == null) {
        break missingId;
      }

      id = R.id.elmeToUserBackButton;
      ImageView elmeToUserBackButton = ViewBindings.findChildViewById(rootView, id);
      if (elmeToUserBackButton == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself, so id keeps the
      // elmeToUserBackButton value until the next assignment; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.matchOverlayBackground;
      View matchOverlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (matchOverlayBackground == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // rootView and container receive the same root object, so either field refers to the
      // layout's root.
      return new ElmeToPreviewBinding((ConstraintLayout) rootView, baseFragment,
          buttonOverlayGradient, buttonOverlayGroup, guideline, leftGuideline, elmeToHeader,
          elmeToImageOverlay, elmeToLikeBtn, elmeToOverlayGroup, elmeToPassBtn,
          elmeToReportButton, elmeToUserBackButton, container, matchOverlayBackground,
          rightGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing guideline yields a message ending in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
