/*
 * Immutable JSON model that carries a single int userId, with equality on that id and copy helpers
 * that return new instances.
 */
package com.selvavel.kippo.backend.api.main.models;



import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class DirectMessageActionRequest {
    public final int userId;

    public DirectMessageActionRequest(@Json(name = "userId") int userId) {
        this.userId = userId;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("DirectMessageActionRequest(userId=").append(userId).append(')').toString();
    }

    /**
     * If bit 0 of mask is set, this instance's userId is kept and the argument is ignored. For
     * example, on an instance with id 3, mask 1 with userId 7 yields id 3, while mask 0 yields 7.
     */
    public static DirectMessageActionRequest copyDefault(DirectMessageActionRequest directMessageActionRequest, int userId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            userId = directMessageActionRequest.userId;
        }
        return directMessageActionRequest.copy(userId);
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int component1() {
        return this.userId;
    }

    @NotNull
    public final DirectMessageActionRequest copy(@Json(name = "userId") int userId) {
        return new DirectMessageActionRequest(userId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectMessageActionRequest)) {
            return false;
        }
        // Equality and the hash both depend only on userId, so two requests for the same user are
        // interchangeable as map keys or set members.
        return this.userId == ((DirectMessageActionRequest) obj).userId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.userId);
    }
}
