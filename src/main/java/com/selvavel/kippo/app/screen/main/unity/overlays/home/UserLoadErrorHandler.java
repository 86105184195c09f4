/*
 * Error callback for loading additional user data that swaps the failure for a fallback publisher
 * of that same data type.
 */
package com.selvavel.kippo.app.screen.main.unity.overlays.home;

import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Publisher;

// Logs the failure and continues with an empty stream.
public final class UserLoadErrorHandler extends Lambda<Publisher<? extends CurrentUserAdditionalData>>
        implements Function1<Throwable, Publisher<? extends CurrentUserAdditionalData>> {
    public static final UserLoadErrorHandler instance = new UserLoadErrorHandler();

    public UserLoadErrorHandler() {
        super(1);
    }

    @Override
    public final Publisher<? extends CurrentUserAdditionalData> invoke(@NotNull Throwable error) {
        // A missing user in the database is logged only as a warning; every other throwable is
        // logged as an error.
        if (error instanceof NoUserInDatabaseException) {
            Logger2.warn(error);
        } else {
            Logger2.error(error);
        }
        // An empty Flowable completes at once with no items, so a stream that resumes with it ends
        // normally instead of signalling the error.
        return Flowable.empty();
    }
}
