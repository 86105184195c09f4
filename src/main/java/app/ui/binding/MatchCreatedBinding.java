/*
 * Binds fragment_match_created, a ConstraintLayout root with eight required children found by id:
 * two Guidelines, two TextViews, a ProTipView, a ProfilePreview and two MaterialButtons. Both
 * inflate overloads inflate the layout and forward its root to bind. bind checks the children in a
 * fixed order, builds the instance only if all are present, and otherwise throws with the resource
 * name of the first one missing. The root is kept as both rootView and rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.ProTipView;
import com.selvavel.kippo.app.widget.ProfilePreview;
import com.google.android.material.button.MaterialButton;

public final class MatchCreatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView headlineName;

  @NonNull
  public final ProTipView matchCreatedProtip;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the same view as rootView
   * when bind built the instance.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialButton maybeLaterBtn;

  @NonNull
  public final ProfilePreview profilePreview;

  @NonNull
  public final MaterialButton sendMsgBtn;

  /**
   * Assigns its arguments unchanged; callers other than bind are responsible for passing non-null
   * views, since nothing here checks them.
   */
  public MatchCreatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView headline, @NonNull TextView headlineName,
      @NonNull ProTipView matchCreatedProtip, @NonNull ConstraintLayout rootContainer,
      @NonNull MaterialButton maybeLaterBtn, @NonNull ProfilePreview profilePreview,
      @NonNull MaterialButton sendMsgBtn) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headline = headline;
    this.headlineName = headlineName;
    this.matchCreatedProtip = matchCreatedProtip;
    this.rootContainer = rootContainer;
    this.maybeLaterBtn = maybeLaterBtn;
    this.profilePreview = profilePreview;
    this.sendMsgBtn = sendMsgBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not parent; attaching,
    // when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_match_created, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCreatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported: each lookup overwrites id first, so a
    // break leaves id at the view that was not found.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.headlineName;
      TextView headlineName = ViewBindings.findChildViewById(rootView, id);
      if (headlineName == null) {
        break missingId;
      }

      id = R.id.matchCreatedProtip;
      ProTipView matchCreatedProtip = ViewBindings.findChildViewById(rootView, id);
      if (matchCreatedProtip == null) {
        break missingId;
      }

      // Unchecked cast done after the first five lookups: a root that is not a ConstraintLayout
      // throws ClassCastException here, before maybeLaterBtn, profilePreview and sendMsgBtn are
      // checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.maybeLaterBtn;
      MaterialButton maybeLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterBtn == null) {
        break missingId;
      }

      id = R.id.profilePreview;
      ProfilePreview profilePreview = ViewBindings.findChildViewById(rootView, id);
      if (profilePreview == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      MaterialButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      // rootContainer fills both the rootView and rootContainer parameters.
      return new MatchCreatedBinding(rootContainer, guidelineEnd, guidelineStart,
          headline, headlineName, matchCreatedProtip, rootContainer, maybeLaterBtn, profilePreview,
          sendMsgBtn);
    }
    // For example, if sendMsgBtn is absent, every earlier step succeeds and id holds
    // R.id.sendMsgBtn, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
