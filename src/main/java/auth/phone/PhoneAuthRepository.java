package auth.phone;

import android.app.Activity;
import android.os.Parcelable;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;

import io.reactivex.b0_2;
import io.reactivex.c_2;
import io.reactivex.k0_2;

import nullability.NonNull2;
import nullability.Nullable2;

/**
 * Phone-number sign-in: verifyPhoneNumber or verifyWithData yields a code response, then the user
 * signs in with the code and verification id, or with credentials.
 */
public abstract interface PhoneAuthRepository {

    @NonNull2
    public abstract k0_2<Boolean> isLoggedIn();

    @NonNull2
    public abstract c_2 signInWithCredentials(@NonNull2
    Parcelable credentials);

    @NonNull2
    public abstract c_2 signInWithCode(@NonNull2
    String code, @NonNull2
    String verificationId);

    @NonNull2
    public abstract b0_2<PhoneAuthCodeResponse> verifyPhoneNumber(@NonNull2
    Activity activity, @NonNull2
    String phone, @Nullable2
    Parcelable parcelable);

    @NonNull2
    public abstract b0_2<PhoneAuthCodeResponse> verifyWithData(@NonNull2
    Parcelable data);
}
