/*
 * Implements phone authentication by forwarding each sign-in and verification call straight to
 * RemoteLoginDataStore and returning its RxJava stream unchanged. Only isLoggedIn adds logic: it
 * combines the remote session check with UserRepository's local login state, and it logs the local
 * user out when the combined answer is false. All collaborators arrive through the constructor and
 * are kept in final fields.
 */
package auth.phone;

import android.app.Activity;
import android.os.Parcelable;

import app.flags.repository.UserRepository;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import repository.dataStore.remote.RemoteLoginDataStore;
import tokens.LocalTokenDataStore;
import tokens.RemoteTokenDataStore;


public final class PhoneAuthRepositoryImpl implements PhoneAuthRepository {
    @NonNull
    public final RemoteLoginDataStore remoteLoginDataStore;
    @NonNull
    public final RemoteTokenDataStore remoteTokenDataStore;
    @NonNull
    public final LocalTokenDataStore localTokenDataStore;
    @NonNull
    public final UserRepository userGateway;

    /**
     * Nothing runs until subscription, when zip subscribes to both sources and fails if either
     * fails. The logout inside map is awaited with blockingGet, which holds the thread the map
     * runs on until logout finishes, and a logout error is rethrown into the returned Single.
     */
    @NonNull
    @Override
    public Single<Boolean> isLoggedIn() {
        Single<Boolean> remoteLogin = remoteLoginDataStore.observeSignedIn();
        // first(false) turns the local login stream into a Single of its first value, yielding
        // false if that stream completes without emitting.
        Single<Boolean> localUser = userGateway.observeLoggedIn().first(false);
        // Logged in only when both the remote session and the local user exist
        Single<Boolean> combined = Single.zip(remoteLogin, localUser,
                (firebaseLogin, localDBUserExist) -> firebaseLogin && localDBUserExist);
        // On a false result the local user is cleared through UserRepository.DefaultArgs.logoutWithDefaults
        // before the value is handed on, so no local user outlives a missing session; a true
        // result passes through untouched.
        return combined.map(isLoggedIn -> !isLoggedIn.booleanValue()
                ? (Boolean) UserRepository.DefaultArgs.logoutWithDefaults(userGateway, false, 1, null).andThen(Single.just(isLoggedIn)).blockingGet()
                : isLoggedIn);
    }

    @NonNull
    @Override
    public Completable signInWithCredentials(@NonNull
    Parcelable credentials) {
        // Pass-through: errors and timing come entirely from RemoteLoginDataStore.
        return remoteLoginDataStore.signInWithCredentials(credentials);
    }

    @NonNull
    @Override
    public Completable signInWithCode(@NonNull
    String code, @NonNull
    String verificationId) {
        return remoteLoginDataStore.signInWithSmsCode(code, verificationId);
    }

    @NonNull
    @Override
    public Observable<PhoneAuthCodeResponse> verifyPhoneNumber(@NonNull
    Activity activity, @NonNull
    String phone, @Nullable
    Parcelable parcelable) {
        // The nullable parcelable is forwarded as is to requestPhoneAuthCode.
        return remoteLoginDataStore.requestPhoneAuthCode(activity, phone, parcelable);
    }

    @NonNull
    @Override
    public Observable<PhoneAuthCodeResponse> verifyWithData(@NonNull
    Parcelable data) {
        return remoteLoginDataStore.verifyPhoneCredential(data);
    }

    public PhoneAuthRepositoryImpl(@NonNull
    RemoteLoginDataStore remoteLoginDataStore, @NonNull
    RemoteTokenDataStore remoteTokenDataStore, @NonNull
    LocalTokenDataStore localTokenDataStore, @NonNull
    UserRepository userGateway) {
        super();
        this.remoteLoginDataStore = remoteLoginDataStore;
        this.remoteTokenDataStore = remoteTokenDataStore;
        this.localTokenDataStore = localTokenDataStore;
        this.userGateway = userGateway;
    }
}
