/*
 * Wraps the view_otp_input layout, whose root is itself an OtpView with no children to look up.
 * bind casts the root and stores it in both fields, rootView and otpInput, so the two always refer
 * to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;
import com.mukesh.OtpView;

public final class OtpInputBinding implements ViewBinding {
  @NonNull
  public final OtpView rootView;

  @NonNull
  public final OtpView otpInput;

  /**
   * Both arguments are expected to be the same OtpView when created through bind.
   */
  public OtpInputBinding(@NonNull OtpView rootView, @NonNull OtpView otpInput) {
    this.rootView = rootView;
    this.otpInput = otpInput;
  }

  @NonNull
  public OtpView getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the OtpView root instead of the parent.
    View root = inflater.inflate(R.layout.view_otp_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpInputBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check makes a null fail with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check the layout gets. A root of any other type throws
    // ClassCastException.
    OtpView otpInput = (OtpView) rootView;

    return new OtpInputBinding((OtpView) rootView, otpInput);
  }
}
