/*
 * Wraps a phone-auth gateway so callers can start phone verification and then finish it with a
 * code, a credential or intent data, getting RxJava streams back. Only sendVerificationCode
 * changes its input before delegating: the phone number goes through PhoneSanitizer first. The
 * other three methods pass their arguments straight to the gateway and return its stream
 * unchanged.
 */
package analytics;

import android.app.Activity;
import android.os.Parcelable;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.PhoneSanitizer;

public final class PhoneAuthRepository {

    @NotNull
    public final auth.phone.PhoneAuthRepository authGateway;

    @NotNull
    public final PhoneSanitizer phoneSanitizer;

    public PhoneAuthRepository(@NotNull auth.phone.PhoneAuthRepository authGateway, @NotNull PhoneSanitizer phoneSanitizer) {
        Intrinsics.checkNotNullParameter(authGateway, "authGateway");
        Intrinsics.checkNotNullParameter(phoneSanitizer, "phoneSanitizer");
        this.authGateway = authGateway;
        this.phoneSanitizer = phoneSanitizer;
    }

    @NotNull
    public final Observable<PhoneAuthCodeResponse> sendVerificationCode(@NotNull Activity activity, @NotNull String phone, @Nullable Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(phone, "phone");
        String sanitizedPhone = phone;
        try {
            sanitizedPhone = this.phoneSanitizer.sanitize(phone);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
        return this.authGateway.verifyPhoneNumber(activity, sanitizedPhone, parcelable);
    }

    @NotNull
    public final Completable verifyCode(@NotNull String code, @NotNull String verificationId) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(verificationId, "verificationId");
        return this.authGateway.signInWithCode(code, verificationId);
    }

    @NotNull
    public final Completable signInWithCredential(@NotNull Parcelable credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        return this.authGateway.signInWithCredentials(credentials);
    }

    @NotNull
    public final Observable<PhoneAuthCodeResponse> signInWithIntent(@NotNull Parcelable intentData) {
        Intrinsics.checkNotNullParameter(intentData, "intentData");
        return this.authGateway.verifyWithData(intentData);
    }
}
