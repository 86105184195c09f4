/*
 * Binds the feed-limit view under a ConstraintLayout root. It holds title and subheader texts, a
 * body ConstraintLayout with an icon and text, and a ShapeableImageView control. inflate creates
 * the root without attaching it, adds it to the parent only when asked, and returns bind's result.
 * bind resolves six children in order, stops at the first absent one and throws with its resource
 * name. rootLayout and container refer to the same root view.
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

import com.selvavel.kippo.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PeopleFeedLimitReachedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested ConstraintLayout found among the root's descendants; unlike container, it is a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout feedLimitReachedBody;

  @NonNull
  public final TextView feedLimitReachedSubHeader;

  @NonNull
  public final TextView feedLimitReachedTitle;

  /**
   * Typed as ShapeableImageView, so the view at R.id.kippoInfinityBtn must be that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView kippoInfinityBtn;

  @NonNull
  public final ImageView limitReachedBodyIcon;

  @NonNull
  public final TextView limitReachedBodyText;

  @NonNull
  public final ConstraintLayout container;

  public PeopleFeedLimitReachedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout feedLimitReachedBody,
      @NonNull TextView feedLimitReachedSubHeader, @NonNull TextView feedLimitReachedTitle,
      @NonNull ShapeableImageView kippoInfinityBtn, @NonNull ImageView limitReachedBodyIcon,
      @NonNull TextView limitReachedBodyText, @NonNull ConstraintLayout container) {
    this.rootLayout = rootLayout;
    this.feedLimitReachedBody = feedLimitReachedBody;
    this.feedLimitReachedSubHeader = feedLimitReachedSubHeader;
    this.feedLimitReachedTitle = feedLimitReachedTitle;
    this.kippoInfinityBtn = kippoInfinityBtn;
    this.limitReachedBodyIcon = limitReachedBodyIcon;
    this.limitReachedBodyText = limitReachedBodyText;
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
  public static PeopleFeedLimitReachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleFeedLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.view_people_feed_limit_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleFeedLimitReachedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups share one id variable, and each overwrites it before searching, so after a
      // break it holds only the failing id.
      id = R.id.feedLimitReachedBody;
      ConstraintLayout feedLimitReachedBody = ViewBindings.findChildViewById(rootView, id);
      if (feedLimitReachedBody == null) {
        break missingId;
      }

      id = R.id.feedLimitReachedSubHeader;
      TextView feedLimitReachedSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedLimitReachedSubHeader == null) {
        break missingId;
      }

      id = R.id.feedLimitReachedTitle;
      TextView feedLimitReachedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedLimitReachedTitle == null) {
        break missingId;
      }

      id = R.id.kippoInfinityBtn;
      ShapeableImageView kippoInfinityBtn = ViewBindings.findChildViewById(rootView, id);
      if (kippoInfinityBtn == null) {
        break missingId;
      }

      id = R.id.limitReachedBodyIcon;
      ImageView limitReachedBodyIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitReachedBodyIcon == null) {
        break missingId;
      }

      id = R.id.limitReachedBodyText;
      TextView limitReachedBodyText = ViewBindings.findChildViewById(rootView, id);
      if (limitReachedBodyText == null) {
        break missingId;
      }

      // Taken from the root after all lookups succeed, so it is the same object as the first
      // constructor argument.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PeopleFeedLimitReachedBinding((ConstraintLayout) rootView, feedLimitReachedBody,
          feedLimitReachedSubHeader, feedLimitReachedTitle, kippoInfinityBtn, limitReachedBodyIcon,
          limitReachedBodyText, container);
    }
    // Example: if only R.id.limitReachedBodyIcon is absent, four lookups succeed and the fifth
    // breaks out. limitReachedBodyText is never searched, and the message names the icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
