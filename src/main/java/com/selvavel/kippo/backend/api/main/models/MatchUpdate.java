/*
 * Immutable value holding a single integer match id, read from the JSON key "matchId". Equality,
 * hashing and the text form all come from that one field.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class MatchUpdate {
    public final int matchId;

    public MatchUpdate(@Json(name = "matchId") final int matchId) {
        this.matchId = matchId;
    }

    public final int getMatchId() {
        return this.matchId;
    }

    public final int component1() {
        return this.matchId;
    }

    @NotNull
    public final MatchUpdate copy(@Json(name = "matchId") final int matchId) {
        return new MatchUpdate(matchId);
    }

    /**
     * Bit 0 of n chooses the existing instance's matchId over the argument. For example, n = 1
     * returns a copy with the same id whatever matchId was passed, and n = 0 uses the argument.
     */
    public static MatchUpdate copy$default(MatchUpdate matchUpdate, int matchId, int n, Object o) {
        if ((n & 0x1) != 0x0) {
            matchId = matchUpdate.matchId;
        }
        return matchUpdate.copy(matchId);
    }

    @NotNull
    @Override
    public String toString() {
        return "MatchUpdate(matchId=" + this.matchId + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash equals matchId.
        return Integer.valueOf(this.matchId).hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchUpdate)) return false;
        final MatchUpdate matchUpdate = (MatchUpdate) other;
        return this.matchId == matchUpdate.matchId;
    }
}
