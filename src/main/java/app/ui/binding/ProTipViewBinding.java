/*
 * Binds view_protip, a ConstraintLayout with title and message text, caret TextViews, close, main
 * and secondary buttons, background and border views, and Space anchors. Both inflate overloads
 * end in bind, which searches the root's children for twelve ids in a fixed order and returns a
 * binding only when all were found. The first id not found becomes a NullPointerException naming
 * it, so bind never returns a binding holding a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class ProTipViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView caretsBottom;

  @NonNull
  public final TextView caretsTop;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton mainProTipButton;

  /**
   * A Space draws nothing but still takes a position in the layout, and bind requires it like any
   * other child.
   */
  @NonNull
  public final Space proTipBorderAnchorBottom;

  @NonNull
  public final Space proTipBorderAnchorTop;

  @NonNull
  public final View protipBackground;

  @NonNull
  public final Space protipBackgroundAnchor;

  @NonNull
  public final View protipBackgroundBorders;

  @NonNull
  public final TextView protipMessage;

  @NonNull
  public final TextView protipTitle;

  @NonNull
  public final MaterialButton secondaryProTipButton;

  /**
   * Stores the views as given with no checks of its own; bind is the path that ensures each one
   * was found.
   */
  public ProTipViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caretsBottom,
      @NonNull TextView caretsTop, @NonNull ImageView closeBtn,
      @NonNull MaterialButton mainProTipButton, @NonNull Space proTipBorderAnchorBottom,
      @NonNull Space proTipBorderAnchorTop, @NonNull View protipBackground,
      @NonNull Space protipBackgroundAnchor, @NonNull View protipBackgroundBorders,
      @NonNull TextView protipMessage, @NonNull TextView protipTitle,
      @NonNull MaterialButton secondaryProTipButton) {
    this.rootView = rootView;
    this.caretsBottom = caretsBottom;
    this.caretsTop = caretsTop;
    this.closeBtn = closeBtn;
    this.mainProTipButton = mainProTipButton;
    this.proTipBorderAnchorBottom = proTipBorderAnchorBottom;
    this.proTipBorderAnchorTop = proTipBorderAnchorTop;
    this.protipBackground = protipBackground;
    this.protipBackgroundAnchor = protipBackgroundAnchor;
    this.protipBackgroundBorders = protipBackgroundBorders;
    this.protipMessage = protipMessage;
    this.protipTitle = protipTitle;
    this.secondaryProTipButton = secondaryProTipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is then called on it; false
    // leaves the view for the caller to add.
    View root = inflater.inflate(R.layout.view_protip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProTipViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves the id that failed; for example, if
    // closeBtn is missing, caretsBottom and caretsTop were already found, the block ends there and
    // the message names closeBtn.
    missingId: {
      id = R.id.caretsBottom;
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null for a root that is not a ViewGroup.
      TextView caretsBottom = ViewBindings.findChildViewById(rootView, id);
      if (caretsBottom == null) {
        break missingId;
      }

      id = R.id.caretsTop;
      TextView caretsTop = ViewBindings.findChildViewById(rootView, id);
      if (caretsTop == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.mainProTipButton;
      MaterialButton mainProTipButton = ViewBindings.findChildViewById(rootView, id);
      if (mainProTipButton == null) {
        break missingId;
      }

      id = R.id.proTipBorderAnchorBottom;
      Space proTipBorderAnchorBottom = ViewBindings.findChildViewById(rootView, id);
      if (proTipBorderAnchorBottom == null) {
        break missingId;
      }

      id = R.id.proTipBorderAnchorTop;
      Space proTipBorderAnchorTop = ViewBindings.findChildViewById(rootView, id);
      if (proTipBorderAnchorTop == null) {
        break missingId;
      }

      id = R.id.protipBackground;
      // protipBackground and protipBackgroundBorders are typed as plain View, so any view class
      // with these ids satisfies the lookup.
      View protipBackground = ViewBindings.findChildViewById(rootView, id);
      if (protipBackground == null) {
        break missingId;
      }

      id = R.id.protipBackgroundAnchor;
      Space protipBackgroundAnchor = ViewBindings.findChildViewById(rootView, id);
      if (protipBackgroundAnchor == null) {
        break missingId;
      }

      id = R.id.protipBackgroundBorders;
      View protipBackgroundBorders = ViewBindings.findChildViewById(rootView, id);
      if (protipBackgroundBorders == null) {
        break missingId;
      }

      id = R.id.protipMessage;
      TextView protipMessage = ViewBindings.findChildViewById(rootView, id);
      if (protipMessage == null) {
        break missingId;
      }

      id = R.id.protipTitle;
      TextView protipTitle = ViewBindings.findChildViewById(rootView, id);
      if (protipTitle == null) {
        break missingId;
      }

      id = R.id.secondaryProTipButton;
      MaterialButton secondaryProTipButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProTipButton == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so missing ids are reported
      // ahead of a ClassCastException for a wrong root type.
      return new ProTipViewBinding((ConstraintLayout) rootView, caretsBottom, caretsTop, closeBtn,
          mainProTipButton, proTipBorderAnchorBottom, proTipBorderAnchorTop, protipBackground,
          protipBackgroundAnchor, protipBackgroundBorders, protipMessage, protipTitle,
          secondaryProTipButton);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
