package com.selvavel.kippo.backend.api.main.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// user profile info
@JsonClass(generateAdapter = true)
data class PublicProfile(
    @Json(name = "id")  @JvmField val id: Int,
    @Json(name = "name")  @JvmField val name: String?,
    @Json(name = "userName") @JvmField val userName: String?,
    @Json(name = "userCode") @JvmField val userCode: String? = "",
    @Json(name = "age")  @JvmField val age: Int?,
    @Json(name = "distance")  @JvmField val distance: Int?=5,
    @Json(name = "address") @JvmField val address: Address?,
    @Json(name = "photos")  @JvmField val photos: List<String>,
    @Json(name = "direct_message_available")  @JvmField val directMessageAvailable: Boolean?,
    @Json(name = "cardModules")  @JvmField val cardModules: CardModules?,
    @Json(name = "games") @JvmField val games: List<Game>,
    @Json(name = "isPublicFigure") @JvmField val isPublicFigure: Boolean?,
    @Json(name = "isPremium") @JvmField val isPremium: Boolean?,
    @Json(name = "isPaidPremium") @JvmField val isPaidPremium: Boolean?,
    @Json(name = "isBorderOn") @JvmField val isBorderOn: Boolean?,
    @Json(name = "isBadgeOn") @JvmField val isBadgeOn: Boolean?,
    @Json(name = "chatColor") @JvmField val chatColor: String?,
    @Json(name = "onlyFriends") @JvmField val onlyFriends: Boolean?,
    @Json(name = "gender") @JvmField val gender: String?,
)
