package com.selvavel.kippo.backend.api.main.models;

import android.support.v4.media.d_2;

import androidx.constraintlayout.core.motion.a_2;

import runtime.Intrinsics;

import moshi.Json;
import moshi.JsonClass;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * The JSON form is the single key userId, read and written by SwipeRequestJsonAdapter.
 */
@JsonClass(
        generateAdapter = true
)
public final class SwipeRequest {
    @NonNull2
    public final String userId;

    /**
     * userId is required and has no default, so every instance carries one.
     */
    public SwipeRequest(@Json(name = "userId") @NonNull2 String userId) {
        super();
        Intrinsics.p(userId, "userId");
        this.userId = userId;
    }

    @NonNull2
    public final String getUserId() {
        return this.userId;
    }

    @Override
    @NonNull2
    public String toString() {
        return a_2.a(d_2.a("SwipeRequest(userId="), this.userId, ')');
    }

    @NonNull2
    public final String component1() {
        return this.userId;
    }

    @NonNull2
    public final SwipeRequest copy(@Json(name = "userId") @NonNull2 String userId) {
        Intrinsics.p(userId, "userId");
        return new SwipeRequest(userId);
    }

    // Bit 0 of the mask set means the caller left userId at its default.
    public static SwipeRequest copyWithDefaults(SwipeRequest request, String userId, int mask, Object marker) {
        return request.copy((mask & 1) != 0 ? request.userId : userId);
    }

    /**
     * Equality and hash both rest on userId alone, so equal requests hash alike.
     */
    @Override
    public int hashCode() {
        return this.userId.hashCode();
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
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
