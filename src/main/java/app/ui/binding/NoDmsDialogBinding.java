/*
 * Binds a dialog layout whose LinearLayout root holds an image and a button. bind looks up both
 * children by id and throws a NullPointerException naming whichever is missing first. Each inflate
 * overload passes its inflated root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class NoDmsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ShapeableImageView even though its id is kippoInfinityBtn. The generic result of
   * findChildViewById is cast on assignment, so a view of another type throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView infinityImage;

  /**
   * Looked up under tryAgainTomorrowBtn, the second and last id checked.
   */
  @NonNull
  public final MaterialButton tryAgainButton;

  public NoDmsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView infinityImage, @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.infinityImage = infinityImage;
    this.tryAgainButton = tryAgainButton;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater and applied afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_fragment_no_dms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDmsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.kippoInfinityBtn;
      ShapeableImageView infinityImage = ViewBindings.findChildViewById(rootView, id);
      if (infinityImage == null) {
        break missingId;
      }

      id = R.id.tryAgainTomorrowBtn;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children are found.
      return new NoDmsDialogBinding((LinearLayout) rootView, infinityImage, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
