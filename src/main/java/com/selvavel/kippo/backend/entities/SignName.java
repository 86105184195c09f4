/*
 * Wraps a single non-null sign name string as an immutable value whose equality, hash and text
 * form depend only on that string. The constructor parameter is bound to the JSON name signName,
 * which SignNameJsonAdapter reads and writes.
 */
package com.selvavel.kippo.backend.entities;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class SignName {

    @NonNull
    public final String signName;

    public SignName(@Json(name = "signName") @NonNull String signName) {
        // A null name throws here, so signName is never null afterwards.
        Intrinsics.checkNotNullParameter(signName, "signName");
        this.signName = signName;
    }

    @Override
    @NonNull
    public String toString() {
        return "SignName(signName=" + this.signName + ')';
    }

    @NonNull
    public final String getSignName() {
        return this.signName;
    }

    @NonNull
    public final String component1() {
        return this.signName;
    }

    @NonNull
    public final SignName copy(@Json(name = "signName") @NonNull String signName) {
        Intrinsics.checkNotNullParameter(signName, "signName");
        return new SignName(signName);
    }

    // A set bit 0 in mask keeps the source's value.
    public static SignName copy$default(SignName source, String signName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // With mask 0 the passed name is used, so copy$default(s, "x", 0, null) equals new
            // SignName("x").
            signName = source.signName;
        }
        return source.copy(signName);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof SignName) && Intrinsics.areEqual((Object) this.signName, (Object) ((SignName) obj).signName);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches the wrapped string's own hash, so SignName("ab") hashes to 3105, as "ab" does.
        return this.signName.hashCode();
    }
}
