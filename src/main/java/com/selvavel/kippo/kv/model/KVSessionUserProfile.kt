package com.selvavel.kippo.kv.model

import com.selvavel.kippo.backend.api.main.models.CardModules
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the Kippoverse profile of the session user.
 */
@JsonClass(generateAdapter = true)
data class KVSessionUserProfile(
    @Json(name = "id") val id: Long? = null,

    // Status
    @Json(name = "profile_approved") val profileApproved: KVProfileApprovalStatus? = null,

    @Json(name = "kippoverse_approved") val kippoverseApproved: Boolean? = null,

    @Json(name = "is_ghost") val isGhost: Boolean? = null,

    @Json(name = "is_banned") val isBanned: Boolean? = null,

    @Json(name = "is_dating") val isDating: KVDatingStatus? = null,

    @Json(name = "recos_remaining") val recosRemaining: Long? = null,

    @Json(name = "birthday") val birthday: Long? = null,
    @Json(name = "age") val age: Long? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "user_name") val userName: String? = null,
    @Json(name = "user_code") val userCode: String? = null,

    // Lists
    @Json(name = "photos") val photos: List<String>? = null,

    @Json(name = "games") val games: List<KVGame>? = null,

    // Location
    @Json(name = "distance") val distance: KVUserDistance? = null,
    @Json(name = "address") val address: KVAddress? = null,

    @Json(name = "card_modules") val cardModules: CardModules? = null,

    @Json(name = "is_paid_premium") val isPaidPremium: Boolean? = null,

    @Json(name = "is_public_figure") val isPublicFigure: Boolean? = null,

    @Json(name = "is_border_on") val isBorderOn: Boolean? = null,

    @Json(name = "is_badge_on") val isBadgeOn: Boolean? = null,

    @Json(name = "only_friends") val onlyFriends: Boolean? = null,

    @Json(name = "chat_color") val chatColor: String? = null,

    @Json(name = "gender") val gender: KVGender? = null,

    @Json(name = "kippoverse_banned") val kippoverseBanned: Boolean? = null
)
