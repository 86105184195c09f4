package auth.phone;

import android.app.Activity;
import android.os.Parcelable;

import app.flags.repository.UserRepository;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;

import io.reactivex.b0_2;
import io.reactivex.c_2;
import io.reactivex.k0_2;

import nullability.NonNull2;
import nullability.Nullable2;

import repository.dataStore.remote.RemoteLoginDataStore;
import repository.dataStore.token.LocalTokenDataStore;
import repository.dataStore.token.RemoteTokenDataStore;

import app.ext.RxExtensionsKt;

/**
 * Every sign-in and verification call goes straight to remoteLoginDataStore; only isLoggedIn also
 * checks the local user through userGateway.
 */
public final class PhoneAuthRepositoryImpl implements PhoneAuthRepository {
    @NonNull2
    public final RemoteLoginDataStore remoteLoginDataStore;
    @NonNull2
    public final RemoteTokenDataStore remoteTokenDataStore;
    @NonNull2
    public final LocalTokenDataStore localTokenDataStore;
    @NonNull2
    public final UserRepository userGateway;

    @NonNull2
    @Override
    public k0_2<Boolean> isLoggedIn() {
        k0_2<Boolean> remoteLogin = remoteLoginDataStore.isLoggedIn();
        k0_2<Boolean> localUser = RxExtensionsKt.asReactive(userGateway.userExists());
        // Logged in only when both the remote session and the local user exist
        k0_2<Boolean> combined = k0_2.K1(remoteLogin, localUser,
                (firebaseLogin, localDBUserExist) -> firebaseLogin && localDBUserExist);
        // On a false result the local user is cleared through UserRepository.Defaults.clearUser
        // before the value is handed on, so no local user outlives a missing session; a true
        // result passes through untouched.
        return combined.t0(isLoggedIn -> !isLoggedIn.booleanValue()
                ? (Boolean) UserRepository.Defaults.clearUser(userGateway, false, 1, null).m(k0_2.r0(isLoggedIn)).j()
                : isLoggedIn);
    }

    @NonNull2
    @Override
    public c_2 signInWithCredentials(@NonNull2
    Parcelable credentials) {
        return remoteLoginDataStore.signInWithCredentials(credentials);
    }

    @NonNull2
    @Override
    public c_2 signInWithCode(@NonNull2
    String code, @NonNull2
    String verificationId) {
        return remoteLoginDataStore.signInWithCode(code, verificationId);
    }

    @NonNull2
    @Override
    public b0_2<PhoneAuthCodeResponse> verifyPhoneNumber(@NonNull2
    Activity activity, @NonNull2
    String phone, @Nullable2
    Parcelable parcelable) {
        // parcelable may be null and is passed on as given.
        return remoteLoginDataStore.verifyPhoneNumber(activity, phone, parcelable);
    }

    @NonNull2
    @Override
    public b0_2<PhoneAuthCodeResponse> verifyWithData(@NonNull2
    Parcelable data) {
        return remoteLoginDataStore.verifyWithData(data);
    }

    public PhoneAuthRepositoryImpl(@NonNull2
    RemoteLoginDataStore remoteLoginDataStore, @NonNull2
    RemoteTokenDataStore remoteTokenDataStore, @NonNull2
    LocalTokenDataStore localTokenDataStore, @NonNull2
    UserRepository userGateway) {
        super();
        this.remoteLoginDataStore = remoteLoginDataStore;
        this.remoteTokenDataStore = remoteTokenDataStore;
        this.localTokenDataStore = localTokenDataStore;
        this.userGateway = userGateway;
    }
}
