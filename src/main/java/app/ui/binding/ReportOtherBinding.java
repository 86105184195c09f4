/*
 * Binds the dialog_fragment_report_other layout, a LinearLayout root with two required children,
 * reportText and sendReportBtn. Both inflate overloads inflate the layout and call bind, which
 * finds each child by id in that order and throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class ReportOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText reportText;

  @NonNull
  public final MaterialButton sendReportBtn;

  public ReportOtherBinding(@NonNull LinearLayout rootView, @NonNull EditText reportText,
      @NonNull MaterialButton sendReportBtn) {
    this.rootView = rootView;
    this.reportText = reportText;
    this.sendReportBtn = sendReportBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs, while parent can
    // still supply layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_report_other, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reportText;
      EditText reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.sendReportBtn;
      MaterialButton sendReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendReportBtn == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException instead
      // of the missing-view error.
      return new ReportOtherBinding((LinearLayout) rootView, reportText, sendReportBtn);
    }
    // If both children are absent, only reportText is named, because its check runs first and
    // breaks before sendReportBtn is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
