package com.selvavel.kippo.backend.api.main.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// user profile info
@JsonClass(generateAdapter = true)
data class PublicProfile(
    @Json(name = "id")  val id: Int,
    @Json(name = "name")  val name: String?,
    @Json(name = "userName") val userName: String?,
    @Json(name = "userCode") val userCode: String? = "",
    @Json(name = "age")  val age: Int?,
    @Json(name = "distance")  val distance: Int?=5,
    @Json(name = "address") val address: Address?,
    @Json(name = "photos")  val photos: List<String>,
    @Json(name = "direct_message_available")  val directMessageAvailable: Boolean?,
    @Json(name = "cardModules")  val cardModules: CardModules?,
    @Json(name = "games") val games: List<Game>,
    @Json(name = "isPublicFigure") val isPublicFigure: Boolean?,
    @Json(name = "isPremium") val isPremium: Boolean?,
    @Json(name = "isPaidPremium") val isPaidPremium: Boolean?,
    @Json(name = "isBorderOn") val isBorderOn: Boolean?,
    @Json(name = "isBadgeOn") val isBadgeOn: Boolean?,
    @Json(name = "chatColor") val chatColor: String?,
    @Json(name = "onlyFriends") val onlyFriends: Boolean?,
    @Json(name = "gender") val gender: String?,
)
