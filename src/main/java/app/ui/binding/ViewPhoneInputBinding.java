/*
 * Binds the view_phone_input layout, a LinearLayout root holding an EditText exposed as
 * phoneInput. Either inflate overload creates the tree and passes its root to bind. bind finds the
 * EditText by id or throws naming it. rootContainer and rootView refer to the same root object.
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

public final class ViewPhoneInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout rootContainer;

  public ViewPhoneInputBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneInput,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's LinearLayout root, which bind casts; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.view_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The field is phoneInput, but the id looked up is R.id.phone.
      id = R.id.phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The root cast needs no check; only the phone lookup can send control to the exception.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new ViewPhoneInputBinding((LinearLayout) rootView, phoneInput, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
