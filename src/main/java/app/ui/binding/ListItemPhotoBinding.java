/*
 * Binds a photo list item whose root is a RatioFrameLayout containing an image and an interact
 * button. bind finds the two children by id, reuses the root as photoContainer, and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.app.widget.RatioFrameLayout;
import com.karumi.dexter.R;

public final class ListItemPhotoBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView interactButton;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RatioFrameLayout photoContainer;

  public ListItemPhotoBinding(@NonNull RatioFrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView interactButton, @NonNull RatioFrameLayout photoContainer) {
    this.rootView = rootView;
    this.image = image;
    this.interactButton = interactButton;
    this.photoContainer = photoContainer;
  }

  @NonNull
  public RatioFrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written fully qualified because the R imported in this file is a different
    // class.
    View root = inflater.inflate(com.selvavel.kippo.R.layout.list_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If image is absent, the error names it. If only interactBtn is absent, the first lookup
    // passes and the message names interactBtn.
    missingId: {
      // Uses the imported R for this id, while the next lookup switches to the fully qualified R.
      // findChildViewById only sees the int value, so both are searched under this root.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.selvavel.kippo.R.id.interactBtn;
      ImageView interactButton = ViewBindings.findChildViewById(rootView, id);
      if (interactButton == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type.
      RatioFrameLayout photoContainer = (RatioFrameLayout) rootView;

      return new ListItemPhotoBinding((RatioFrameLayout) rootView, image, interactButton,
          photoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
