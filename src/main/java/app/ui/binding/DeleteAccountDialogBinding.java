/*
 * Exposes the three buttons of the second delete-account dialog layout as typed fields. inflate
 * builds the view tree and defers to bind, which resolves cancelBtn, contactUsBtn and
 * hideMyProfileBtn in that order beneath a LinearLayout root. The holder is only constructed once
 * all three are found.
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

public final class DeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton contactUsBtn;

  @NonNull
  public final MaterialButton hideMyProfileBtn;

  public DeleteAccountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton contactUsBtn,
      @NonNull MaterialButton hideMyProfileBtn) {
    // Fields are final and set once, so the holder cannot be repointed at views from another
    // inflation.
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contactUsBtn = contactUsBtn;
    this.hideMyProfileBtn = hideMyProfileBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_delete_account_second, parent, false);
    if (attachToParent) {
      // The view is added only after inflation finished with attachToRoot false, so inflate
      // returns the child root, not the parent. A non-null parent is required whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.contactUsBtn;
      MaterialButton contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.hideMyProfileBtn;
      MaterialButton hideMyProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideMyProfileBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout, for
      // example a view from another layout.
      return new DeleteAccountDialogBinding((LinearLayout) rootView, cancelBtn, contactUsBtn,
          hideMyProfileBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
