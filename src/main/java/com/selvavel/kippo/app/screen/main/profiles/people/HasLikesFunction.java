/*
 * Predicate over an ElmeToPreview that is true only when its like count is above zero.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HasLikesFunction extends Lambda<Boolean> implements Function1<ElmeToPreview, Boolean> {
        public static final HasLikesFunction INSTANCE = new HasLikesFunction();

        public HasLikesFunction() {
            super(1);
        }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ElmeToPreview it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // orZero maps a null count to 0, so null and 0 both give false, while a count of 3
            // gives true.
            return Boolean.valueOf(app.ext2.NumberUtilsKt.orZero(it.getLikeCount()) > 0);
        }
    }
