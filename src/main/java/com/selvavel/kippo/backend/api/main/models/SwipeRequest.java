/*
 * Holds the single non-null user id of a swipe request, with value-based equality and copy
 * helpers. The Moshi annotations map it to a JSON object with the key "userId".
 */
package com.selvavel.kippo.backend.api.main.models;



import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@JsonClass(
        generateAdapter = true
)
public final class SwipeRequest {
    @NonNull
    public final String userId;

    /**
     * A null userId is rejected by checkNotNullParameter before it is stored.
     */
    public SwipeRequest(@Json(name = "userId") @NonNull String userId) {
        super();
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    @NonNull
    public final String getUserId() {
        return this.userId;
    }

    @Override
    @NonNull
    public String toString() {
        // Produces text such as "SwipeRequest(userId=abc)".
        return new StringBuilder("SwipeRequest(userId=").append(this.userId).append(')').toString();
    }

    @NonNull
    public final String component1() {
        return this.userId;
    }

    @NonNull
    public final SwipeRequest copy(@Json(name = "userId") @NonNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new SwipeRequest(userId);
    }

    // Bit 0 of the mask set means the caller left userId at its default.
    public static SwipeRequest copyWithDefaults(SwipeRequest request, String userId, int mask, Object marker) {
        // Example: with mask 1 the copy keeps request.userId and ignores the argument, while with
        // mask 0 it uses the argument.
        return request.copy((mask & 1) != 0 ? request.userId : userId);
    }

    @Override
    public int hashCode() {
        return this.userId.hashCode();
    }

    /**
     * Equality and hashCode both depend only on userId, so two requests with the same id are equal
     * and hash alike.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwipeRequest)) {
            return false;
        }
        SwipeRequest request = (SwipeRequest) other;
        if (!Intrinsics.areEqual(this.userId, request.userId)) {
            return false;
        }
        return true;
    }
}
