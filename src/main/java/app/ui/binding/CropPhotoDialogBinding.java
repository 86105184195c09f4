/*
 * Holds typed references to a photo-cropping dialog under a root LinearLayout: a CropImageView
 * from the image cropper library, save, reset and two rotate buttons, a back button, and a title
 * inside a title frame. inflate builds dialog_fragment_crop_photo and passes it to bind. bind
 * resolves eight children in a fixed order and throws a NullPointerException naming the first
 * absent id. The container field is the root view itself, not a nested child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;
import com.theartofdev.edmodo.cropper.CropImageView;

@SuppressWarnings("all")
public final class CropPhotoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Same object as root, because bind assigns it from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout cropPhotoTitleContainer;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton rotateAnticlockwiseButton;

  @NonNull
  public final MaterialButton rotateClockwiseButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView title;

  public CropPhotoDialogBinding(@NonNull LinearLayout root, @NonNull ImageButton backButton,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout container,
      @NonNull FrameLayout cropPhotoTitleContainer, @NonNull MaterialButton resetButton,
      @NonNull MaterialButton rotateAnticlockwiseButton,
      @NonNull MaterialButton rotateClockwiseButton, @NonNull MaterialButton saveButton,
      @NonNull TextView title) {
    this.root = root;
    this.backButton = backButton;
    this.cropImageView = cropImageView;
    this.container = container;
    this.cropPhotoTitleContainer = cropPhotoTitleContainer;
    this.resetButton = resetButton;
    this.rotateAnticlockwiseButton = rotateAnticlockwiseButton;
    this.rotateClockwiseButton = rotateClockwiseButton;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CropPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropPhotoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // The element with this id must be a CropImageView or a subclass. Any other class throws
      // ClassCastException on assignment rather than being reported as missing.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // Cast once backBtn and cropImageView are found, so a root that is not a LinearLayout throws
      // ClassCastException before the title frame and buttons are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.cropPhotoTitleContainer;
      FrameLayout cropPhotoTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropPhotoTitleContainer == null) {
        break missingId;
      }

      // Field names differ from layout ids here: resetCrop fills resetButton, and
      // rotateAnticlockwise and rotateClockwise fill the two rotate button fields. Renaming an id
      // in the layout means changing these lines, not the fields.
      id = R.id.resetCrop;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rotateAnticlockwise;
      MaterialButton rotateAnticlockwiseButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateAnticlockwiseButton == null) {
        break missingId;
      }

      id = R.id.rotateClockwise;
      MaterialButton rotateClockwiseButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateClockwiseButton == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The title id is taken from androidx.media's R class rather than the app's R, so the
      // layout's title view must carry that id to be found.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed both as root and as container.
      return new CropPhotoDialogBinding((LinearLayout) rootView, backButton, cropImageView,
          container, cropPhotoTitleContainer, resetButton, rotateAnticlockwiseButton,
          rotateClockwiseButton, saveButton, title);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
