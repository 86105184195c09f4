/*
 * Adapts FirebaseAuthHelper to the RemoteLoginDataStore contract by forwarding each call to the
 * one helper held in authHelper. Sign-in status and phone-code requests pass the helper's streams
 * through unchanged. Credential and SMS-code sign-in reduce the helper's single result to a
 * Completable.
 */
package app.backend.stores;

import android.app.Activity;
import android.os.Parcelable;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;

import app.auth4.FirebaseAuthHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import repository.dataStore.remote.RemoteLoginDataStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthRepository implements RemoteLoginDataStore {
    public final FirebaseAuthHelper authHelper;

    public AuthRepository(FirebaseAuthHelper firebaseAuthHelper) {
        this.authHelper = firebaseAuthHelper;
    }

    @Override
    @NotNull
    public Single<Boolean> observeSignedIn() {
        return authHelper.isSignedIn();
    }

    @Override
    @NotNull
    public Observable<PhoneAuthCodeResponse> requestPhoneAuthCode(
            @NotNull Activity activity,
            @NotNull String phone,
            @Nullable Parcelable callbacks
    ) {
        return authHelper.signInWithPhone(activity, phone, callbacks);
    }

    /**
     * ignoreElement drops the helper's sign-in result, so a subscriber sees only completion or the
     * error.
     */
    @Override
    @NotNull
    public Completable signInWithCredentials(@NotNull Parcelable credentials) {
        // Static form that leaves the second argument at its default.
        return authHelper.signInWithCredentials(credentials, null).ignoreElement();
    }

    @Override
    @NotNull
    public Observable<PhoneAuthCodeResponse> verifyPhoneCredential(
            @NotNull Parcelable data
    ) {
        // The Parcelable goes to signInWithGoogle as is, and the resulting stream of
        // PhoneAuthCodeResponse is returned without any mapping.
        return authHelper.signInWithGoogle(data);
    }

    @Override
    @NotNull
    public Completable signInWithSmsCode(
            @NotNull String code,
            @NotNull String verificationId
    ) {
        // As with credential sign-in, the sign-in result is discarded, and only success or the
        // failure reaches the caller.
        return authHelper.signInWithCode(code, verificationId).ignoreElement();
    }
}
