/*
 * Maps one auth code response to a Single, reaching the repository through the held view model. A
 * Completed response is held back until sign-in with its credentials finishes, so downstream sees
 * it only after a successful sign-in.
 */
package com.selvavel.kippo.app.screen.onboarding.phone;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.jetbrains.annotations.NotNull;

/**
 * Signs in with the credentials of a completed auth code response and then emits that response;
 * any other response is emitted unchanged.
 */
@SuppressWarnings({ "CheckResult", "ReturnValueIgnored", "RedundantSuppression" })
public final class AuthCodeResponseMapper extends Lambda<SingleSource<? extends PhoneAuthCodeResponse>>
        implements Function1<PhoneAuthCodeResponse, SingleSource<? extends PhoneAuthCodeResponse>> {

    public final PhoneViewModel viewModel;

    public AuthCodeResponseMapper(final PhoneViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final SingleSource<? extends PhoneAuthCodeResponse> invoke(@NotNull final
                                                      PhoneAuthCodeResponse codeResponse) {
        SingleSource<? extends PhoneAuthCodeResponse> result;
        if (codeResponse instanceof PhoneAuthCodeResponse.Completed completed) {
            // signInWithCredential returns a Completable, so toSingleDefault emits the original
            // response when it completes. A sign-in error fails this Single instead.
            result =
                    viewModel.repository
                            .signInWithCredential(completed.getCredentials())
                            .toSingleDefault(codeResponse);
        } else {
            // Every other response skips sign-in and is emitted at once.
            result = Single.just(codeResponse);
        }
        return result;
    }
}
