/*
 * Gives typed, final references to the views of the list_item_compat_prof_card layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id in a fixed order, and either builds the binding or throws at the first absent view,
 * naming its id. The root is a RatioConstraintLayout and is held twice, as rootView and as
 * cardLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.PageIndicator;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;

public final class CompatProfCardBinding implements ViewBinding {
  @NonNull
  public final RatioConstraintLayout rootView;

  @NonNull
  public final ViewSwitcher backgroundSwitcher;

  @NonNull
  public final ViewPager2 cardPager;

  /**
   * Same object as rootView. bind fills it by casting the root, because no id lookup here can
   * return the root itself.
   */
  @NonNull
  public final RatioConstraintLayout cardLayout;

  @NonNull
  public final ViewSwitcher titleSwitcher;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PageIndicator pageIndicator;

  public CompatProfCardBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ViewSwitcher backgroundSwitcher, @NonNull ViewPager2 cardPager,
      @NonNull RatioConstraintLayout cardLayout, @NonNull ViewSwitcher titleSwitcher,
      @NonNull ImageView icon, @NonNull PageIndicator pageIndicator) {
    this.rootView = rootView;
    this.backgroundSwitcher = backgroundSwitcher;
    this.cardPager = cardPager;
    this.cardLayout = cardLayout;
    this.titleSwitcher = titleSwitcher;
    this.icon = icon;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RatioConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static CompatProfCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatProfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for the root. Attaching by
    // hand afterwards keeps bind receiving the layout root, because inflate with attach set to
    // true would return the parent instead. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_compat_prof_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatProfCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.compatProfCardBackgroundSwitcher;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null when no view carries the id.
      ViewSwitcher backgroundSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSwitcher == null) {
        break missingId;
      }

      id = R.id.compatProfCardPager;
      ViewPager2 cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, and only after the first two
      // lookups have passed.
      RatioConstraintLayout cardLayout = (RatioConstraintLayout) rootView;

      id = R.id.compatProfCardTitleSwitcher;
      ViewSwitcher titleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (titleSwitcher == null) {
        break missingId;
      }

      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      return new CompatProfCardBinding((RatioConstraintLayout) rootView, backgroundSwitcher,
          cardPager, cardLayout, titleSwitcher, icon, pageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
