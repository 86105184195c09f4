/*
 * Keeps typed references to the views of the list_item_compat_prof_card_background layout, so
 * callers reach each view without repeated id lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind looks up each required view by id in a fixed order and builds
 * the binding in a single constructor call. If any lookup comes back null, bind throws a
 * NullPointerException naming the resource of the first id not found, so bind returns a binding
 * only when every lookup succeeded. All fields are final and set once in the constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.UntouchableRecyclerView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while every other
 * view is exposed as a public final field.
 */
public final class CompatProfCardBackgroundBinding implements ViewBinding {
  /**
   * The layout's root, taken from bind's argument by a cast to FrameLayout; bind throws
   * ClassCastException if the root is another type.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from the id compatProfCardBackScroll, not from an id matching the field name, so
   * renaming that id in the layout must be mirrored in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView education;

  @NonNull
  public final Barrier educationBottomBarrier;

  @NonNull
  public final Space educationBottomHelper;

  @NonNull
  public final TextView educationHeader;

  /**
   * The lookup result is assigned to this type without a prior class check, so a layout view of
   * another class carrying this id fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final UntouchableRecyclerView ethnicity;

  @NonNull
  public final TextView ethnicityHeader;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final UntouchableRecyclerView languages;

  @NonNull
  public final TextView languagesHeader;

  @NonNull
  public final Barrier listsBottomBarrier;

  @NonNull
  public final Space listsBottomHelper;

  @NonNull
  public final TextView occupationEmployer;

  @NonNull
  public final TextView occupationHeader;

  @NonNull
  public final TextView occupationJob;

  @NonNull
  public final ImageView pageImg;

  @NonNull
  public final TextView religion;

  @NonNull
  public final TextView religionHeader;

  /**
   * Stores each argument unchanged and does no lookups or checks of its own; bind is the path that
   * supplies views found under one root.
   */
  public CompatProfCardBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView education,
      @NonNull Barrier educationBottomBarrier, @NonNull Space educationBottomHelper,
      @NonNull TextView educationHeader, @NonNull UntouchableRecyclerView ethnicity,
      @NonNull TextView ethnicityHeader, @NonNull Guideline guidelineCenter,
      @NonNull UntouchableRecyclerView languages, @NonNull TextView languagesHeader,
      @NonNull Barrier listsBottomBarrier, @NonNull Space listsBottomHelper,
      @NonNull TextView occupationEmployer, @NonNull TextView occupationHeader,
      @NonNull TextView occupationJob, @NonNull ImageView pageImg, @NonNull TextView religion,
      @NonNull TextView religionHeader) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.education = education;
    this.educationBottomBarrier = educationBottomBarrier;
    this.educationBottomHelper = educationBottomHelper;
    this.educationHeader = educationHeader;
    this.ethnicity = ethnicity;
    this.ethnicityHeader = ethnicityHeader;
    this.guidelineCenter = guidelineCenter;
    this.languages = languages;
    this.languagesHeader = languagesHeader;
    this.listsBottomBarrier = listsBottomBarrier;
    this.listsBottomHelper = listsBottomHelper;
    this.occupationEmployer = occupationEmployer;
    this.occupationHeader = occupationHeader;
    this.occupationJob = occupationJob;
    this.pageImg = pageImg;
    this.religion = religion;
    this.religionHeader = religionHeader;
  }

  /**
   * Returns the same FrameLayout stored at construction, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CompatProfCardBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater but always passes false for attaching, so parent only supplies
   * layout params for the root; attaching is done separately below.
   */
  @NonNull
  public static CompatProfCardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_compat_prof_card_background, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id fails here with the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Can also be given a root inflated elsewhere; that root must be a FrameLayout and must contain
   * a view for every required id.
   */
  @NonNull
  public static CompatProfCardBackgroundBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Each lookup sets id first and leaves the labeled block on the first null, so the code after
    // the block sees the id that failed. For example, if education is found but
    // educationBottomBarrier is not, id holds R.id.educationBottomBarrier when the error is built,
    // and the later views are not looked up.
    missingId: {
      id = R.id.compatProfCardBackScroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.educationBottomBarrier;
      Barrier educationBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (educationBottomBarrier == null) {
        break missingId;
      }

      id = R.id.educationBottomHelper;
      Space educationBottomHelper = ViewBindings.findChildViewById(rootView, id);
      if (educationBottomHelper == null) {
        break missingId;
      }

      id = R.id.educationHeader;
      TextView educationHeader = ViewBindings.findChildViewById(rootView, id);
      if (educationHeader == null) {
        break missingId;
      }

      id = R.id.ethnicity;
      UntouchableRecyclerView ethnicity = ViewBindings.findChildViewById(rootView, id);
      if (ethnicity == null) {
        break missingId;
      }

      id = R.id.ethnicityHeader;
      TextView ethnicityHeader = ViewBindings.findChildViewById(rootView, id);
      if (ethnicityHeader == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.languages;
      UntouchableRecyclerView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.languagesHeader;
      TextView languagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (languagesHeader == null) {
        break missingId;
      }

      id = R.id.listsBottomBarrier;
      Barrier listsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (listsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.listsBottomHelper;
      Space listsBottomHelper = ViewBindings.findChildViewById(rootView, id);
      if (listsBottomHelper == null) {
        break missingId;
      }

      id = R.id.occupationEmployer;
      TextView occupationEmployer = ViewBindings.findChildViewById(rootView, id);
      if (occupationEmployer == null) {
        break missingId;
      }

      id = R.id.occupationHeader;
      TextView occupationHeader = ViewBindings.findChildViewById(rootView, id);
      if (occupationHeader == null) {
        break missingId;
      }

      id = R.id.occupationJob;
      TextView occupationJob = ViewBindings.findChildViewById(rootView, id);
      if (occupationJob == null) {
        break missingId;
      }

      id = R.id.pageImg;
      ImageView pageImg = ViewBindings.findChildViewById(rootView, id);
      if (pageImg == null) {
        break missingId;
      }

      id = R.id.religion;
      TextView religion = ViewBindings.findChildViewById(rootView, id);
      if (religion == null) {
        break missingId;
      }

      id = R.id.religionHeader;
      TextView religionHeader = ViewBindings.findChildViewById(rootView, id);
      if (religionHeader == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root cast runs last, after
      // every id check.
      return new CompatProfCardBackgroundBinding((FrameLayout) rootView, scrollView, education,
          educationBottomBarrier, educationBottomHelper, educationHeader, ethnicity,
          ethnicityHeader, guidelineCenter, languages, languagesHeader, listsBottomBarrier,
          listsBottomHelper, occupationEmployer, occupationHeader, occupationJob, pageImg,
          religion, religionHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message names the first view
    // missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
