/*
 * Inflates a grid of four photo slots and wraps each slot in its own PhotoItemBinding, so that
 * callers reach each slot's views through a nested binding. The root ConstraintLayout is held in
 * three fields: rootView, container and photoGrid. bind finds each slot by id and binds it before
 * moving to the next. It throws on the first slot it cannot find, so a returned grid always has
 * all four slot bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class ViewPhotoGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the four slot fields is a nested binding for one child view found by id, not the view
   * itself.
   */
  @NonNull
  public final PhotoItemBinding firstPhoto;

  @NonNull
  public final PhotoItemBinding fourthPhoto;

  @NonNull
  public final ConstraintLayout container;

  /** The grid itself (its root), under the name the photo container reads. */
  @NonNull
  public final ConstraintLayout photoGrid;

  @NonNull
  public final PhotoItemBinding secondPhoto;

  @NonNull
  public final PhotoItemBinding thirdPhoto;

  public ViewPhotoGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoItemBinding firstPhoto, @NonNull PhotoItemBinding fourthPhoto,
      @NonNull ConstraintLayout container, @NonNull PhotoItemBinding secondPhoto,
      @NonNull PhotoItemBinding thirdPhoto) {
    this.rootView = rootView;
    this.firstPhoto = firstPhoto;
    this.fourthPhoto = fourthPhoto;
    this.container = container;
    // photoGrid gets the same container reference, so all three root fields hold one object.
    this.photoGrid = container;
    this.secondPhoto = secondPhoto;
    this.thirdPhoto = thirdPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_photo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.firstPhoto;
      View firstPhoto = ViewBindings.findChildViewById(rootView, id);
      if (firstPhoto == null) {
        break missingId;
      }
      // Each slot is bound as soon as it is found, so a missing later slot throws only after the
      // earlier slots have already been bound.
      PhotoItemBinding binding_firstPhoto = PhotoItemBinding.bind(firstPhoto);

      id = R.id.fourthPhoto;
      View fourthPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fourthPhoto == null) {
        break missingId;
      }
      PhotoItemBinding binding_fourthPhoto = PhotoItemBinding.bind(fourthPhoto);

      // No lookup happens here: the root is the container, so id is unchanged, and a root of
      // another type throws ClassCastException at this point.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.secondPhoto;
      View secondPhoto = ViewBindings.findChildViewById(rootView, id);
      if (secondPhoto == null) {
        break missingId;
      }
      PhotoItemBinding binding_secondPhoto = PhotoItemBinding.bind(secondPhoto);

      id = R.id.thirdPhoto;
      View thirdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhoto == null) {
        break missingId;
      }
      PhotoItemBinding binding_thirdPhoto = PhotoItemBinding.bind(thirdPhoto);

      return new ViewPhotoGridBinding((ConstraintLayout) rootView, binding_firstPhoto,
          binding_fourthPhoto, container, binding_secondPhoto, binding_thirdPhoto);
    }
    // The slots are checked in the order first, fourth, second, third, so a grid missing both
    // secondPhoto and thirdPhoto reports secondPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
