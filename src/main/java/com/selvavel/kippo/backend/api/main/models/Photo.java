/*
 * Describes one photo by its path string and an isPrincipal flag, immutable once built. The
 * constructor and copy both reject a null path, and the isPrincipal parameter carries the
 * @BooleanString annotation in both. equals, hashCode and toString cover both fields, and the
 * Alias getters return the same values as the plain getters.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.selvavel.kippo.backend.adapters.BooleanString;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class Photo {

    @NotNull
    public final String path;
    public final boolean isPrincipal;

    public Photo(@Json(name = "path") @NotNull String path, @BooleanString @Json(name = "isPrincipal") boolean isPrincipal) {
        Intrinsics.checkNotNullParameter(path, "path");

        this.path = path;
        this.isPrincipal = isPrincipal;
    }

    @Override
    @NotNull
    public String toString() {
        return "Photo(path=" + this.path + ", isPrincipal=" + this.isPrincipal + ')';
    }

    /**
     * Bit 1 of mask keeps the current path and bit 2 the current isPrincipal; mask 1 with
     * isPrincipal true keeps the path and marks the copy as principal.
     */
    public static Photo copy$default(Photo photo, String path, boolean isPrincipal, int mask, Object marker) {
        if ((mask & 1) != 0) {
            path = photo.path;
        }

        if ((mask & 2) != 0) {
            isPrincipal = photo.isPrincipal;
        }

        return photo.copy(path, isPrincipal);
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    public final boolean getIsPrincipal() {
        return this.isPrincipal;
    }

    @NotNull
    public final Photo copy(@Json(name = "path") @NotNull String path, @BooleanString @Json(name = "isPrincipal") boolean isPrincipal) {
        Intrinsics.checkNotNullParameter(path, "path");
        return new Photo(path, isPrincipal);
    }

    @NotNull
    public final String getPathAlias() {
        return this.path;
    }

    public final boolean getIsPrincipalAlias() {
        return this.isPrincipal;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Photo)) {
            return false;
        }

        Photo photo = (Photo) object;
        // Paths are compared by string content, not identity.
        if (!Intrinsics.areEqual(this.path, photo.path)) {
            return false;
        }

        return this.isPrincipal == photo.isPrincipal;
    }

    @Override
    public int hashCode() {
        // For path "a" (hash 97) and isPrincipal false: 97*31 = 3007, plus
        // Boolean.hashCode(false), 1237, gives 4244.
        int hashCode = this.path.hashCode() * 31;
        return Boolean.hashCode(this.isPrincipal) + hashCode;
    }
}
