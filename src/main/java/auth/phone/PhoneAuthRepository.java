/*
 * Declares the phone sign-in contract as RxJava types: a Single for the logged-in check,
 * Completables for signing in by credential or by SMS code with its verification id, and
 * Observables that stream PhoneAuthCodeResponse values while a number or credential data is
 * verified.
 */
package auth.phone;

import android.app.Activity;
import android.os.Parcelable;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract interface PhoneAuthRepository {

    @NonNull
    public abstract Single<Boolean> isLoggedIn();

    @NonNull
    public abstract Completable signInWithCredentials(@NonNull
    Parcelable credentials);

    @NonNull
    public abstract Completable signInWithCode(@NonNull
    String code, @NonNull
    String verificationId);

    @NonNull
    public abstract Observable<PhoneAuthCodeResponse> verifyPhoneNumber(@NonNull
    Activity activity, @NonNull
    String phone, @Nullable
    Parcelable parcelable);

    @NonNull
    public abstract Observable<PhoneAuthCodeResponse> verifyWithData(@NonNull
    Parcelable data);
}
