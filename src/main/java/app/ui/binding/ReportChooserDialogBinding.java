/*
 * Binds a dialog layout whose LinearLayout root holds two buttons, one to block without reporting
 * and one to report a user. inflate builds dialog_fragment_report_chooser unattached, optionally
 * adds it to a parent, and calls bind. bind looks up the two buttons in turn and throws, naming
 * the first one that is missing.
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

public final class ReportChooserDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton blockWithoutReportingButton;

  @NonNull
  public final MaterialButton reportUserButton;

  public ReportChooserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton blockWithoutReportingButton,
      @NonNull MaterialButton reportUserButton) {
    this.rootView = rootView;
    this.blockWithoutReportingButton = blockWithoutReportingButton;
    this.reportUserButton = reportUserButton;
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
  public static ReportChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; when attachToParent is true the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_report_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportChooserDialogBinding bind(@NonNull View rootView) {
    int id;
    // If both buttons are absent, only blockWithoutReportingButton is reported, because its lookup
    // runs first and breaks before the second one is tried.
    missingId: {
      id = R.id.blockWithoutReportingButton;
      MaterialButton blockWithoutReportingButton = ViewBindings.findChildViewById(rootView, id);
      if (blockWithoutReportingButton == null) {
        break missingId;
      }

      id = R.id.reportUserButton;
      MaterialButton reportUserButton = ViewBindings.findChildViewById(rootView, id);
      if (reportUserButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ReportChooserDialogBinding((LinearLayout) rootView, blockWithoutReportingButton,
          reportUserButton);
    }
    // id holds whichever of the two button ids failed, and it is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
