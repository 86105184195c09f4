/*
 * Binds a toolbar layout with a back button, a preview-name label and a report control under a
 * ConstraintLayout root. inflate creates the root detached, adds it to the parent only when asked,
 * and passes it to bind. bind resolves the three children by id before casting the root and
 * building the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class PeopleUnityPreviewToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from R.id.backBtn, so a missing-view message names backBtn rather than backButton.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView previewName;

  /**
   * Typed as ImageView, unlike backButton, so only ImageView methods are available without a cast.
   */
  @NonNull
  public final ImageView topReportButton;

  public PeopleUnityPreviewToolbarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton backButton, @NonNull TextView previewName,
      @NonNull ImageView topReportButton) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.previewName = previewName;
    this.topReportButton = topReportButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static PeopleUnityPreviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleUnityPreviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.people_unity_preview_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleUnityPreviewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.previewName;
      TextView previewName = ViewBindings.findChildViewById(rootView, id);
      if (previewName == null) {
        break missingId;
      }

      id = R.id.topReportButton;
      ImageView topReportButton = ViewBindings.findChildViewById(rootView, id);
      if (topReportButton == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout throws ClassCastException, but
      // only after all three children are found.
      return new PeopleUnityPreviewToolbarBinding((ConstraintLayout) rootView, backButton,
          previewName, topReportButton);
    }
    // Turns the integer id that broke out of the block into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
