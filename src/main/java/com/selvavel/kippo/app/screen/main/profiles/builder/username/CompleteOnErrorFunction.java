/*
 * Maps any Throwable to an already completed Completable, so an error passed to it ends as a
 * normal completion and the error itself is dropped.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.username;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CompleteOnErrorFunction extends Lambda<CompletableSource> implements Function1<Throwable, CompletableSource> {

    /**
     * The function holds no state, so one shared instance serves every caller.
     */
    public static final CompleteOnErrorFunction INSTANCE = new CompleteOnErrorFunction();

    public CompleteOnErrorFunction() {
        super(1);
    }

    @Override
    public final CompletableSource invoke(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return Completable.complete();
    }
}
