/*
 * Wraps an inflated social dialog layout and holds direct references to its root and eight child
 * views, so callers can reach each view without repeated lookups. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up every required child by id in a fixed order and
 * stops at the first one that is absent, so a returned instance holds non-null references in every
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class BaseSocialDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; bind passes the same object as dialogRoot, so both fields refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final CardView graphicContainer;

  @NonNull
  public final LottieAnimationView spacesGraphic;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topCloseButton;

  /**
   * Only stores the references it is given; bind is the path that checks them.
   */
  public BaseSocialDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull TextView description,
      @NonNull ConstraintLayout dialogRoot, @NonNull MaterialButton dismissButton,
      @NonNull CardView graphicContainer, @NonNull LottieAnimationView spacesGraphic,
      @NonNull TextView title, @NonNull ImageView topCloseButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.description = description;
    this.dialogRoot = dialogRoot;
    this.dismissButton = dismissButton;
    this.graphicContainer = graphicContainer;
    this.spacesGraphic = spacesGraphic;
    this.title = title;
    this.topCloseButton = topCloseButton;
  }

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
  public static BaseSocialDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSocialDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs; a non-null parent still supplies layout params. Adding the view afterwards
    // by hand gives the same attached result. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.base_social_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSocialDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view, so the
    // code after the block runs only on failure. When several views are missing, the first in this
    // order is reported; with both description and title absent, the message names description.
    missingId: {
      id = R.id.acceptBtn;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view exception.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.dismissBtn;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.graphicContainer;
      CardView graphicContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphicContainer == null) {
        break missingId;
      }

      id = R.id.spacesGraphic;
      LottieAnimationView spacesGraphic = ViewBindings.findChildViewById(rootView, id);
      if (spacesGraphic == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topCloseButton;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      return new BaseSocialDialogFragmentBinding((ConstraintLayout) rootView, acceptButton,
          description, dialogRoot, dismissButton, graphicContainer, spacesGraphic, title,
          topCloseButton);
    }
    // Turns the numeric id into its full resource name so the message says which layout view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
