/*
 * Immutable pair of a match id and a user id, bound to the JSON names matchId and userId; equals,
 * hashCode, copy and the component accessors use both fields, always in that order.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserUnmatch {

    public final int matchId;
    public final int userId;

    public UserUnmatch(
            @Json(name = "matchId") int matchId,
            @Json(name = "userId") int userId
    ) {
        this.matchId = matchId;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserUnmatch(matchId=" + matchId + ", userId=" + userId + ')';
    }

    // Applies the defaults of copy() for every parameter whose bit is set in the mask.
    public static UserUnmatch copy$default(UserUnmatch unmatch, int matchId, int userId, int mask, Object marker) {
        // Bit 1 keeps the receiver's matchId and bit 2 keeps its userId: mask 2 with arguments 7
        // and 9 returns copy(7, unmatch.userId). marker is never read.
        return unmatch.copy((mask & 1) != 0 ? unmatch.matchId : matchId, (mask & 2) != 0 ? unmatch.userId : userId);
    }

    public final int component1() {
        return matchId;
    }

    public final int component2() {
        return userId;
    }

    public final UserUnmatch copy(@Json(name = "matchId") int matchId, @Json(name = "userId") int userId) {
        return new UserUnmatch(matchId, userId);
    }

    public final int getMatchId() {
        return matchId;
    }

    public final int getUserId() {
        return userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserUnmatch)) {
            return false;
        }
        UserUnmatch other = (UserUnmatch) o;
        if (matchId != other.matchId) {
            return false;
        }
        return userId == other.userId;
    }

    @Override
    public int hashCode() {
        // Computes 31 * matchId + userId, so matchId 2 and userId 5 give 67; overflow wraps
        // silently, which does not matter for a hash.
        int result = Integer.hashCode(matchId) * 31;
        return Integer.hashCode(userId) + result;
    }
}
