package app.auth3;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;

import em.Unit;

import io.reactivex.Observable;

import st.NotNull;

/**
 * Streams an auth screen listens to; a failure event carries a Boolean.
 */
public interface AuthEvents {
    @NotNull
    Observable<PhoneAuthCodeResponse> getPhoneAuthCode();

    @NotNull
    Observable<Unit> getAuthSuccess();

    @NotNull
    Observable<Boolean> getAuthFailure();
}
