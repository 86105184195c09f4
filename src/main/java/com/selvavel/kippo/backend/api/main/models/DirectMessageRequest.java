/*
 * Immutable JSON model for a message to a user, holding an int userId and non-null text. It
 * provides equality and hashing over both fields, accessors, and copy helpers that build a fresh
 * instance.
 */
package com.selvavel.kippo.backend.api.main.models;



import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class DirectMessageRequest {
    public final int userId;
    @NotNull
    public final String text;

    /**
     * A null text throws from the Kotlin null check before either field is assigned. userId
     * accepts any int, including zero and negative values.
     */
    public DirectMessageRequest(@Json(name = "userId") int userId, @Json(name = "text") @NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.userId = userId;
        this.text = text;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("DirectMessageRequest(userId=").append(userId).append(", text=").append(text).append(')').toString();
    }

    /**
     * Mask bit 0 keeps this instance's userId and bit 1 keeps its text; a clear bit takes the
     * argument instead. For example, mask 2 with userId 5 and "hi" gives userId 5 and this
     * instance's text.
     */
    public static DirectMessageRequest copyDefault(DirectMessageRequest directMessageRequest, int userId, String text, int mask, Object obj) {
        if ((mask & 1) != 0) {
            userId = directMessageRequest.userId;
        }
        if ((mask & 2) != 0) {
            text = directMessageRequest.text;
        }
        return directMessageRequest.copy(userId, text);
    }

    public final int getUserId() {
        return this.userId;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @NotNull
    public final DirectMessageRequest copy(@Json(name = "userId") int userId, @Json(name = "text") @NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new DirectMessageRequest(userId, text);
    }

    @NotNull
    public final String component2() {
        return this.text;
    }

    public final int component1() {
        return this.userId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectMessageRequest)) {
            return false;
        }
        DirectMessageRequest directMessageRequest = (DirectMessageRequest) obj;
        if (this.userId != directMessageRequest.userId) {
            return false;
        }
        return Intrinsics.areEqual(this.text, directMessageRequest.text);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the userId hash plus the text hash, over the same fields equals
        // compares. For example, userId 1 with text "a" gives 31 + 97 = 128.
        return (Integer.hashCode(this.userId) * 31) + this.text.hashCode();
    }
}
