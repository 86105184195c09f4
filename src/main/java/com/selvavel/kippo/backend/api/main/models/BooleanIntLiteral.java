/*
 * Hand-built runtime instance of the BooleanInt annotation, so code that needs an annotation
 * object, such as a Moshi qualifier set, can pass one without reading it from a declaration.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.selvavel.kippo.backend.adapters.BooleanInt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BooleanIntLiteral implements BooleanInt {
    @Override
    public final Class annotationType() {
        return BooleanInt.class;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Equality depends only on being a BooleanInt, and hashCode is fixed at 0 to stay
        // consistent with it.
        if(!(other instanceof BooleanInt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public final String toString() {
        return "@com.selvavel.kippo.backend.adapters.BooleanInt()";
    }
}
