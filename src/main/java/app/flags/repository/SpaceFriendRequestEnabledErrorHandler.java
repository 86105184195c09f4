package app.flags.repository;

import functions.Function1;

import internal.Lambda;

import core.Unit;

import logging.Logger;

/**
 * Stateless shared handler. It logs a fixed message and ignores the Throwable, so the underlying
 * cause never appears in the log.
 */
public final class SpaceFriendRequestEnabledErrorHandler extends Lambda implements Function1 {
    public static final SpaceFriendRequestEnabledErrorHandler INSTANCE = new SpaceFriendRequestEnabledErrorHandler();

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.a;
    }

    public final void invoke(Throwable th) {
        Logger.e("Failed to retrieve isSpaceFriendRequestEnabled flag");
    }

    public SpaceFriendRequestEnabledErrorHandler() {
        super(1);
    }
}
