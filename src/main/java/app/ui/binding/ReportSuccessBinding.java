/*
 * Binds the report-success dialog: a LinearLayout root with one close button. inflate builds the
 * layout, optionally attaches it and passes it to bind. bind requires the button to be present and
 * the root to be a LinearLayout.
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

/** Binding for {@code dialog_fragment_report_success.xml}. */
public final class ReportSuccessBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialButton closeButton;

  public ReportSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSuccessBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // With a single lookup the labelled block has one exit: a null button breaks out with id set
    // to closeBtn, so the exception always names that id.
    missingId: {
      id = R.id.closeBtn;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a wrong root class is reported only once the button has
      // been found.
      return new ReportSuccessBinding((LinearLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
