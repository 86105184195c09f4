/*
 * Holds typed references to the back button, filter controls, headers, guidelines and list of a
 * screen whose root is a ConstraintLayout. inflate creates the layout_likes_you layout unattached,
 * optionally adds it to a parent, and hands the new root to bind. bind fetches fifteen child views
 * by id in sequence, exits at the first one that is absent, and reports that view by its resource
 * name. rootView and elmeToMainLayout both end up referencing the same root object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class ElmeToLayoutBinding implements ViewBinding {
  /**
   * rootView is typed ConstraintLayout, so bind has to cast the root it receives; a root of any
   * other type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * backButton is bound from the id backBtn and browseAndMatchInstantly from
   * browse_and_match_instantly, so the field name and the id differ for these two.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout browseAndMatchInstantly;

  @NonNull
  public final LinearLayout everyoneBackgroundView;

  @NonNull
  public final TextView everyoneFilterButtonText;

  @NonNull
  public final TextView everyoneFilterCount;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView elmeToCarat;

  /**
   * elmeToMainLayout is not a looked-up child; bind sets it to the root, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout elmeToMainLayout;

  @NonNull
  public final TextView elmeToHeader;

  @NonNull
  public final RecyclerView elmeToScroll;

  @NonNull
  public final TextView elmeToSubHeader;

  @NonNull
  public final LinearLayout preferencesBackgroundView;

  @NonNull
  public final TextView preferencesFilterButtonText;

  @NonNull
  public final TextView preferencesFilterCount;

  @NonNull
  public final Guideline rightGuideline;

  public ElmeToLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout browseAndMatchInstantly,
      @NonNull LinearLayout everyoneBackgroundView,
      @NonNull TextView everyoneFilterButtonText, @NonNull TextView everyoneFilterCount,
      @NonNull Guideline guideline, @NonNull Guideline leftGuideline,
      @NonNull TextView elmeToCarat, @NonNull ConstraintLayout elmeToMainLayout,
      @NonNull TextView elmeToHeader, @NonNull RecyclerView elmeToScroll,
      @NonNull TextView elmeToSubHeader, @NonNull LinearLayout preferencesBackgroundView,
      @NonNull TextView preferencesFilterButtonText, @NonNull TextView preferencesFilterCount,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.browseAndMatchInstantly = browseAndMatchInstantly;
    this.everyoneBackgroundView = everyoneBackgroundView;
    this.everyoneFilterButtonText = everyoneFilterButtonText;
    this.everyoneFilterCount = everyoneFilterCount;
    this.guideline = guideline;
    this.leftGuideline = leftGuideline;
    this.elmeToCarat = elmeToCarat;
    this.elmeToMainLayout = elmeToMainLayout;
    this.elmeToHeader = elmeToHeader;
    this.elmeToScroll = elmeToScroll;
    this.elmeToSubHeader = elmeToSubHeader;
    this.preferencesBackgroundView = preferencesBackgroundView;
    this.preferencesFilterButtonText = preferencesFilterButtonText;
    this.preferencesFilterCount = preferencesFilterCount;
    this.rightGuideline = rightGuideline;
  }

  /**
   * getRootView returns the root typed as ConstraintLayout, while getRoot returns the same object
   * typed as View as ViewBinding requires.
   */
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
  public static ElmeToLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated with no parent, so the root's layout
    // attributes are not turned into LayoutParams and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElmeToLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams built for that parent's type;
    // attachToRoot is always false here, and attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_likes_you, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElmeToLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break leaves it pointing at the view that was not found.
    int id;
    // Lookups run in declaration order and the first null decides the outcome. For example, if
    // both elmeToHeader and rightGuideline are absent, id is left at R.id.elmeToHeader, and only
    // that view is reported.
    missingId: {
      id = R.id.backBtn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.browse_and_match_instantly;
      LinearLayout browseAndMatchInstantly = ViewBindings.findChildViewById(rootView, id);
      if (browseAndMatchInstantly == null) {
        break missingId;
      }

      id = R.id.everyoneBackgroundView;
      LinearLayout everyoneBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (everyoneBackgroundView == null) {
        break missingId;
      }

      id = R.id.everyoneFilterButtonText;
      TextView everyoneFilterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (everyoneFilterButtonText == null) {
        break missingId;
      }

      id = R.id.everyoneFilterCount;
      TextView everyoneFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (everyoneFilterCount == null) {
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

      id = R.id.elmeToCarat;
      TextView elmeToCarat = ViewBindings.findChildViewById(rootView, id);
      if (elmeToCarat == null) {
        break missingId;
      }

      // elmeToMainLayout is the root itself, not a looked-up child, so it needs no null check.
      // The cast throws ClassCastException if the root is another type, and it runs only after the
      // eight lookups above have succeeded.
      ConstraintLayout elmeToMainLayout = (ConstraintLayout) rootView;

      id = R.id.elmeToHeader;
      TextView elmeToHeader = ViewBindings.findChildViewById(rootView, id);
      if (elmeToHeader == null) {
        break missingId;
      }

      id = R.id.elmeToScroll;
      RecyclerView elmeToScroll = ViewBindings.findChildViewById(rootView, id);
      if (elmeToScroll == null) {
        break missingId;
      }

      id = R.id.elmeToSubHeader;
      TextView elmeToSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (elmeToSubHeader == null) {
        break missingId;
      }

      id = R.id.preferencesBackgroundView;
      LinearLayout preferencesBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (preferencesBackgroundView == null) {
        break missingId;
      }

      id = R.id.preferencesFilterButtonText;
      TextView preferencesFilterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (preferencesFilterButtonText == null) {
        break missingId;
      }

      id = R.id.preferencesFilterCount;
      TextView preferencesFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (preferencesFilterCount == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the same root object is passed both
      // as rootView and as elmeToMainLayout.
      return new ElmeToLayoutBinding((ConstraintLayout) rootView, backButton,
          browseAndMatchInstantly, everyoneBackgroundView, everyoneFilterButtonText,
          everyoneFilterCount, guideline, leftGuideline, elmeToCarat, elmeToMainLayout,
          elmeToHeader, elmeToScroll, elmeToSubHeader, preferencesBackgroundView,
          preferencesFilterButtonText, preferencesFilterCount, rightGuideline);
    }
    // Reached only through a break; getResourceName maps the failed id to its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
