/*
 * Creates a fresh PublishRelay, using the given name as the label in the not-null check.
 */
package app.screen.base;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay2.PublishRelay;

public final class SubjectFactory {

    public static PublishRelay createSubject(String name) {
        PublishRelay subject = PublishRelay.create();
        // The name only appears in the failure message; it does not identify or cache the relay.
        Intrinsics.checkNotNullExpressionValue(subject, name);
        return subject;
    }
}
