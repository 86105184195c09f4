/*
 * Carries a party id, a public profile, an optional photo, friend ids and an avatar-creation flag,
 * with JSON handled by a Moshi-generated adapter. The data-class equals and hashCode are replaced
 * so that the friend id array takes part by value.
 */
package com.selvavel.kippo.backend.entities.unity

import com.selvavel.kippo.backend.api.main.models.PublicProfile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnityPayload(
    @JvmField val partyId: String?,
    @JvmField val user: PublicProfile,
    @JvmField val profilePhoto: String? = null,
    @JvmField val friendsList: Array<Int>? = null,
    @JvmField val createAvatar: Boolean = false,
) {
    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnityPayload

        if (partyId != other.partyId) return false
        if (user != other.user) return false
        if (profilePhoto != other.profilePhoto) return false
        if (createAvatar != other.createAvatar) return false
        // Two null arrays match, and one null and one non-null do not. Otherwise the arrays must
        // hold the same ids in the same order.
        if (friendsList != null) {
            if (other.friendsList == null) return false
            if (!friendsList.contentEquals(other.friendsList)) return false
        } else if (other.friendsList != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with the factor 31 and counts a null as 0. Two payloads holding [1,
        // 2] in separate arrays are equal, so they also get one hash.
        var result = partyId?.hashCode() ?: 0
        result = 31 * result + user.hashCode()
        result = 31 * result + (profilePhoto?.hashCode() ?: 0)
        result = 31 * result + (friendsList?.contentHashCode() ?: 0)
        result = 31 * result + createAvatar.hashCode()
        return result
    }
}
