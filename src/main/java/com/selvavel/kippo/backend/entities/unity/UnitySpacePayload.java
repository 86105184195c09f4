/*
 * Holds the values for one player in one room: a UnityPayload and a room id, both required to be
 * non-null at construction. Equality, hashing and toString cover exactly these two fields, and
 * copy and its mask-driven helper produce modified instances.
 */
package com.selvavel.kippo.backend.entities.unity;



import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Asks Moshi's code generator for an adapter, which UnitySpacePayloadJsonAdapter provides.
 */
@JsonClass(
        generateAdapter = true
)
public final class UnitySpacePayload {
    @NonNull
    public final UnityPayload playerInfo;
    @NonNull
    public final String roomId;

    /**
     * Passing null for either argument throws at once, so both fields are never null afterwards.
     */
    public UnitySpacePayload(@NonNull UnityPayload playerInfo, @NonNull String roomId) {
        Intrinsics.checkNotNullParameter(playerInfo, "playerInfo");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.playerInfo = playerInfo;
        this.roomId = roomId;
    }

    @Override
    @NonNull
    public String toString() {
        return new StringBuilder("UnitySpacePayload(playerInfo=").append(this.playerInfo).append(", roomId=").append(this.roomId).append(')').toString();
    }

    /**
     * Each set mask bit keeps the existing value: bit 1 keeps playerInfo, and bit 2 keeps roomId.
     * For example, mask 2 with a new playerInfo returns a copy that has the new player and the old
     * room id. The marker argument is not read.
     */
    public static UnitySpacePayload copyWithDefaults$default(UnitySpacePayload payload, UnityPayload playerInfo, String roomId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            playerInfo = payload.playerInfo;
        }

        if ((mask & 2) != 0) {
            roomId = payload.roomId;
        }

        return payload.copy(playerInfo, roomId);
    }

    @NonNull
    public final UnityPayload getPlayerInfo() {
        return this.playerInfo;
    }

    @NonNull
    public final String getRoomId() {
        return this.roomId;
    }

    /**
     * Builds a new instance rather than changing this one, since both fields are final.
     */
    @NonNull
    public final UnitySpacePayload copy(@NonNull UnityPayload playerInfo, @NonNull String roomId) {
        Intrinsics.checkNotNullParameter(playerInfo, "playerInfo");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        UnitySpacePayload result = new UnitySpacePayload(playerInfo, roomId);
        return result;
    }

    /**
     * Positional accessor: component1 is playerInfo and component2 is roomId.
     */
    @NonNull
    public final UnityPayload component1() {
        return this.playerInfo;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. For example, hashes 2 and 5 give 2*31+5 = 67.
        int result = this.playerInfo.hashCode() * 31;
        return result + this.roomId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true; otherwise the other object must be a UnitySpacePayload
        // with equal playerInfo and roomId.
        if (this != other) {
            if (other instanceof UnitySpacePayload) {
                UnitySpacePayload that = (UnitySpacePayload)other;
                if (Intrinsics.areEqual(this.playerInfo, that.playerInfo) && Intrinsics.areEqual(this.roomId, that.roomId)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @NonNull
    public final String component2() {
        return this.roomId;
    }
}
