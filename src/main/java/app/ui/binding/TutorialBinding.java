/*
 * Binds the tutorial overlay layout: a bottom navigation bar, a dismiss button, a scroll image and
 * tip text, plus four ImageButtons, four ImageViews and four Spaces named after the like, message,
 * pass and rewind actions. bind checks sixteen child ids in a fixed order, reusing the
 * ConstraintLayout root as topContainer, and builds the holder only if every one is present. The
 * first absent id is reported in a NullPointerException. Both inflate overloads funnel into bind,
 * so a tree from either path is validated the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public final class TutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held only, and bind sets no listeners or menu on it.
   */
  @NonNull
  public final BottomNavigationView botNav;

  @NonNull
  public final MaterialButton dismissBtn;

  @NonNull
  public final ImageView imgScroll;

  @NonNull
  public final ImageButton likeBtn;

  /**
   * The line and space fields use the suffixes Like, Message, Pass and Rewind, but the button
   * lookups are likeBtn, passBtn, rewindBtn and sendMsgBtn, so the Message stem has no button of
   * the same name.
   */
  @NonNull
  public final ImageView lineLike;

  @NonNull
  public final ImageView lineMessage;

  @NonNull
  public final ImageView linePass;

  @NonNull
  public final ImageView lineRewind;

  @NonNull
  public final ImageButton passBtn;

  @NonNull
  public final ImageButton rewindBtn;

  @NonNull
  public final ImageButton sendMsgBtn;

  @NonNull
  public final Space spaceAboveLineLike;

  @NonNull
  public final Space spaceAboveLineMessage;

  @NonNull
  public final Space spaceAboveLinePass;

  @NonNull
  public final Space spaceAboveLineRewind;

  @NonNull
  public final TextView tipScroll;

  /**
   * Same object as rootView, filled from the root cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Takes eighteen views in field order, and bind supplies them by position. Reordering parameters
   * of the same type, such as the ImageView or Space groups, would silently swap fields.
   */
  public TutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView botNav, @NonNull MaterialButton dismissBtn,
      @NonNull ImageView imgScroll, @NonNull ImageButton likeBtn, @NonNull ImageView lineLike,
      @NonNull ImageView lineMessage, @NonNull ImageView linePass, @NonNull ImageView lineRewind,
      @NonNull ImageButton passBtn, @NonNull ImageButton rewindBtn,
      @NonNull ImageButton sendMsgBtn, @NonNull Space spaceAboveLineLike,
      @NonNull Space spaceAboveLineMessage, @NonNull Space spaceAboveLinePass,
      @NonNull Space spaceAboveLineRewind, @NonNull TextView tipScroll,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.botNav = botNav;
    this.dismissBtn = dismissBtn;
    this.imgScroll = imgScroll;
    this.likeBtn = likeBtn;
    this.lineLike = lineLike;
    this.lineMessage = lineMessage;
    this.linePass = linePass;
    this.lineRewind = lineRewind;
    this.passBtn = passBtn;
    this.rewindBtn = rewindBtn;
    this.sendMsgBtn = sendMsgBtn;
    this.spaceAboveLineLike = spaceAboveLineLike;
    this.spaceAboveLineMessage = spaceAboveLineMessage;
    this.spaceAboveLinePass = spaceAboveLinePass;
    this.spaceAboveLineRewind = spaceAboveLineRewind;
    this.tipScroll = tipScroll;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, and with no parent the root's layout attributes give no layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the inflater does not attach the
    // tree. Attaching happens in the next step only if requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With sixteen checks, the order decides what is reported: if the layout lacked both botNav
      // and tipScroll, only botNav would appear in the message.
      id = R.id.botNav;
      BottomNavigationView botNav = ViewBindings.findChildViewById(rootView, id);
      if (botNav == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      MaterialButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.imgScroll;
      ImageView imgScroll = ViewBindings.findChildViewById(rootView, id);
      if (imgScroll == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      ImageButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.lineLike;
      ImageView lineLike = ViewBindings.findChildViewById(rootView, id);
      if (lineLike == null) {
        break missingId;
      }

      id = R.id.lineMessage;
      ImageView lineMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineMessage == null) {
        break missingId;
      }

      id = R.id.linePass;
      ImageView linePass = ViewBindings.findChildViewById(rootView, id);
      if (linePass == null) {
        break missingId;
      }

      id = R.id.lineRewind;
      ImageView lineRewind = ViewBindings.findChildViewById(rootView, id);
      if (lineRewind == null) {
        break missingId;
      }

      id = R.id.passBtn;
      ImageButton passBtn = ViewBindings.findChildViewById(rootView, id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.rewindBtn;
      ImageButton rewindBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewindBtn == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      ImageButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R.id.spaceAboveLineLike;
      Space spaceAboveLineLike = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveLineLike == null) {
        break missingId;
      }

      id = R.id.spaceAboveLineMessage;
      Space spaceAboveLineMessage = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveLineMessage == null) {
        break missingId;
      }

      id = R.id.spaceAboveLinePass;
      Space spaceAboveLinePass = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveLinePass == null) {
        break missingId;
      }

      id = R.id.spaceAboveLineRewind;
      Space spaceAboveLineRewind = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveLineRewind == null) {
        break missingId;
      }

      id = R.id.tipScroll;
      TextView tipScroll = ViewBindings.findChildViewById(rootView, id);
      if (tipScroll == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another ViewGroup type passes every id
      // check first. It then fails here with ClassCastException rather than the missing-id
      // exception.
      ConstraintLayout topContainer = (ConstraintLayout) rootView;

      return new TutorialBinding((ConstraintLayout) rootView, botNav, dismissBtn, imgScroll,
          likeBtn, lineLike, lineMessage, linePass, lineRewind, passBtn, rewindBtn, sendMsgBtn,
          spaceAboveLineLike, spaceAboveLineMessage, spaceAboveLinePass, spaceAboveLineRewind,
          tipScroll, topContainer);
    }
    // getResourceName returns the package-qualified name, so the message ends in id/dismissBtn
    // when the dismiss button is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
