/*
 * Wraps the inflated view_add_photo layout, a ConstraintLayout root with two text views, an image
 * overlay and a shaped image, as typed final fields. inflate creates the view and hands it to
 * bind, or a caller can pass an already inflated view straight to bind. bind looks up every child
 * by ID and builds the binding only when all of them exist; otherwise it throws before any
 * instance is created. getRoot and getRootView return the same root object.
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
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class AddPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView consoleDecoration;

  @NonNull
  public final ImageView editOverlay;

  @NonNull
  public final PorterShapeImageView squircleImageView;

  @NonNull
  public final TextView subheader;

  public AddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consoleDecoration, @NonNull ImageView editOverlay,
      @NonNull PorterShapeImageView squircleImageView, @NonNull TextView subheader) {
    this.rootView = rootView;
    this.consoleDecoration = consoleDecoration;
    this.editOverlay = editOverlay;
    this.squircleImageView = squircleImageView;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // ID that failed. For example, a missing subheader leaves R.id.subheader in id, and the
    // message names its resource, such as "<package>:id/subheader".
    missingId: {
      id = R.id.consoleDecoration;
      TextView consoleDecoration = ViewBindings.findChildViewById(rootView, id);
      if (consoleDecoration == null) {
        break missingId;
      }

      id = R.id.editOverlay;
      ImageView editOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editOverlay == null) {
        break missingId;
      }

      id = R.id.squircleImageView;
      PorterShapeImageView squircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (squircleImageView == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, but only
      // after all four children were found.
      return new AddPhotoBinding((ConstraintLayout) rootView, consoleDecoration,
          editOverlay, squircleImageView, subheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
