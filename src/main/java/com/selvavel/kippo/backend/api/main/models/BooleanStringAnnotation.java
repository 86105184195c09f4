/*
 * Supplies a runtime instance of the BooleanString annotation, which can be passed as a qualifier
 * when asking Moshi for an adapter; PhotoJsonAdapter passes one for isPrincipal.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.selvavel.kippo.backend.adapters.BooleanString;

import java.lang.annotation.Annotation;

public final class BooleanStringAnnotation implements BooleanString {
    public final Class<? extends Annotation> annotationType() {
        return BooleanString.class;
    }

    /**
     * Treats every BooleanString as equal, with no member values compared.
     */
    public final boolean equals(Object object) {
        if (!(object instanceof BooleanString)) {
            return false;
        } else {
            BooleanString booleanString = (BooleanString) object;
            return true;
        }
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "@com.selvavel.kippo.backend.adapters.BooleanString()";
    }
}
