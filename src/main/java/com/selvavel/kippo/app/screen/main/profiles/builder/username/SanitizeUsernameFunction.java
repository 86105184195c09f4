/*
 * Bound function reference that forwards a username string to sanitize on a DefaultRange4To16
 * receiver and returns that call's Single<String>.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.username;

import app.validation.DefaultRange4To16;

import kotlin.jvm.internal.FunctionReferenceImpl;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SanitizeUsernameFunction extends FunctionReferenceImpl implements Function1 {

    public SanitizeUsernameFunction(Object obj) {
        // The arity, receiver, owning class, method name and JVM signature describe the referenced
        // method; the receiver must be a DefaultRange4To16, or invoke fails with a cast error.
        super(1, obj, DefaultRange4To16.class, "sanitize", "sanitize(Ljava/lang/String;)Lio/reactivex/Single;", 0);
    }

    @Override
    public Object invoke(Object username) {
        return invoke((String) username);
    }

    @NotNull
    public final Single<String> invoke(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "p0");
        return ((DefaultRange4To16) this.receiver).sanitize(username);
    }
}
