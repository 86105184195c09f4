/*
 * Declares three event streams a sign-in screen can observe: phone auth code responses, a success
 * signal and a failure flag.
 */
package app.auth3;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;

import kotlin.Unit;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface AuthEvents {
    @NotNull
    Observable<PhoneAuthCodeResponse> getPhoneAuthCode();

    @NotNull
    Observable<Unit> getAuthSuccess();

    @NotNull
    Observable<Boolean> getAuthFailure();
}
