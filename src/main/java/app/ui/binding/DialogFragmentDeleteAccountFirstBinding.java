/*
 * Binds the dialog_fragment_delete_account_first layout, whose LinearLayout root holds two
 * MaterialButtons exposed as goBackButton and hideMyProfileButton. Both inflate overloads create
 * the tree and pass its root to bind. bind finds the two buttons by id, then either builds the
 * binding or throws naming the first one absent.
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

public final class DialogFragmentDeleteAccountFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton goBackButton;

  @NonNull
  public final MaterialButton hideMyProfileButton;

  public DialogFragmentDeleteAccountFirstBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton goBackButton, @NonNull MaterialButton hideMyProfileButton) {
    this.rootView = rootView;
    this.goBackButton = goBackButton;
    this.hideMyProfileButton = hideMyProfileButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeleteAccountFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeleteAccountFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_delete_account_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeleteAccountFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // goBackBtn is checked before hideMyProfileBtn, so if both are missing the message names
    // goBackBtn.
    missingId: {
      id = R.id.goBackBtn;
      MaterialButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.hideMyProfileBtn;
      MaterialButton hideMyProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (hideMyProfileButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new DialogFragmentDeleteAccountFirstBinding((LinearLayout) rootView, goBackButton,
          hideMyProfileButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
