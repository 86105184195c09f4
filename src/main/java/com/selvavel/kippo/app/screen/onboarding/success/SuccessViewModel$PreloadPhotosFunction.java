/*
 * Bound Function1 from a CurrentUser to the Single<Boolean> that preloadPhotos returns for the
 * SuccessViewModel given to the constructor. Unlike the Unit-returning wrappers next to it, invoke
 * hands back the call's result unchanged, so the caller gets the Single itself and decides when to
 * subscribe.
 */
package com.selvavel.kippo.app.screen.onboarding.success;

import com.selvavel.kippo.domain.entities.CurrentUser;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

public final class SuccessViewModel$PreloadPhotosFunction extends FunctionReferenceImpl implements Function1 {
    public SuccessViewModel$PreloadPhotosFunction(Object receiver) {
        super(1, receiver, SuccessViewModel.class, "preloadPhotos",
                "preloadPhotos(Lcom/selvavel/kippo/domain/entities/CurrentUser;)Lio/reactivex/Single;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((CurrentUser) p1);
    }

    @NotNull
    public final Single<Boolean> invoke(@NotNull CurrentUser p0) {
        return SuccessViewModel.access$preloadPhotos((SuccessViewModel) this.receiver, p0);
    }
}
