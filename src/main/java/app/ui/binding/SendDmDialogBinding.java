/*
 * Wraps the view tree of the dialog_fragment_send_dm layout in typed references to its spacers,
 * buttons, texts and shaped photo. The inflate overloads build the tree and pass its root to bind.
 * bind checks each required child in a set order and throws with the resource name of the first
 * one missing. The root ConstraintLayout fills both rootView and contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.button.MaterialButton;

public final class SendDmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView description;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dmText;

  @NonNull
  public final PorterShapeImageView photo;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Space topSpace;

  public SendDmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
      @NonNull MaterialButton cancelBtn, @NonNull TextView description,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView dmText,
      @NonNull PorterShapeImageView photo, @NonNull MaterialButton sendBtn,
      @NonNull TextView title, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.cancelBtn = cancelBtn;
    this.description = description;
    this.contentLayout = contentLayout;
    this.dmText = dmText;
    this.photo = photo;
    this.sendBtn = sendBtn;
    this.title = title;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendDmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendDmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params while leaving the root
    // detached. addView attaches it only on request, and a null parent with a true flag throws
    // there.
    View root = inflater.inflate(R.layout.dialog_fragment_send_dm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendDmDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup records its id first, so breaking out leaves id at the view that failed.
    // Lookups after it are skipped.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Runs between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here before dmText and later views are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.dmText;
      TextView dmText = ViewBindings.findChildViewById(rootView, id);
      if (dmText == null) {
        break missingId;
      }

      id = R.id.photo;
      PorterShapeImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // contentLayout is passed as both the root and the content layout field.
      return new SendDmDialogBinding(contentLayout, bottomSpace, cancelBtn,
          description, contentLayout, dmText, photo, sendBtn, title, topSpace);
    }
    // getResourceName gives the package, type and entry form of the id, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
