/*
 * Singleton one-argument function that, given a Throwable, logs a fixed message about the
 * isSpaceFriendRequestEnabled flag and returns Unit; the throwable itself is not passed on to the
 * log call.
 */
package app.flags.repository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger;

public final class SpaceFriendRequestEnabledErrorHandler extends Lambda implements Function1 {
    public static final SpaceFriendRequestEnabledErrorHandler INSTANCE = new SpaceFriendRequestEnabledErrorHandler();

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Logger.e("Failed to retrieve isSpaceFriendRequestEnabled flag");
    }

    public SpaceFriendRequestEnabledErrorHandler() {
        super(1);
    }
}
