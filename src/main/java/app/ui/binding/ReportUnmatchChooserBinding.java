/*
 * Inflates the dialog that offers reporting a user or unmatching, and binds its two buttons under
 * a LinearLayout root. bind looks up reportUserButton and then unmatchBtn, throws a
 * NullPointerException naming the first missing id, and casts the root only after both are found.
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

public final class ReportUnmatchChooserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton reportUserButton;

  @NonNull
  public final MaterialButton unmatchButton;

  public ReportUnmatchChooserBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton reportUserButton, @NonNull MaterialButton unmatchButton) {
    this.rootView = rootView;
    this.reportUserButton = reportUserButton;
    this.unmatchButton = unmatchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportUnmatchChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportUnmatchChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below adds the view only when asked; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_fragment_report_unmatch_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportUnmatchChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.reportUserButton;
      MaterialButton reportUserButton = ViewBindings.findChildViewById(rootView, id);
      if (reportUserButton == null) {
        break missingId;
      }

      // The layout id is unmatchBtn while the field is unmatchButton.
      id = R.id.unmatchBtn;
      MaterialButton unmatchButton = ViewBindings.findChildViewById(rootView, id);
      if (unmatchButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type surfaces only when both buttons
      // exist.
      return new ReportUnmatchChooserBinding((LinearLayout) rootView, reportUserButton,
          unmatchButton);
    }
    // For example, a layout lacking only unmatchBtn leaves id at R.id.unmatchBtn, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
