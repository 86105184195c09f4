/*
 * Stateless singleton Function1 that takes a CurrentUser and records that user on the default
 * FirebaseCrashlytics instance through CrashlyticsUserKt.setUser. The untyped invoke casts its
 * argument to CurrentUser, so an argument of any other type fails with ClassCastException, and it
 * always returns Unit.
 */
package com.selvavel.kippo.app.screen.onboarding.success;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ext2.CrashlyticsUserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessViewModel$CrashlyticsUserLogger extends Lambda implements Function1 {
    public static final SuccessViewModel$CrashlyticsUserLogger INSTANCE = new SuccessViewModel$CrashlyticsUserLogger();

    @Override
    public Object invoke(Object p1) {
        invoke((CurrentUser) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(CurrentUser user) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        CrashlyticsUserKt.setUser(instance, user);
    }

    public SuccessViewModel$CrashlyticsUserLogger() {
        super(1);
    }
}
