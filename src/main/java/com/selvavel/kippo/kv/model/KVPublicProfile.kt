package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a user's public profile.
 * @property id The unique identifier of the profile.
 * @property name The name of the user.
 * @property userName The username of the user.
 * @property age The age of the user.
 * @property distance The distance to the user.
 * @property address The address of the user.
 * @property photos The list of the user's photos.
 * @property directMessageAvailable Whether direct messaging is available for the user.
 * @property cardModules The modules associated with the user's card.
 * @property games The list of games associated with the user.
 * @property isPublicFigure Whether the user is a public figure.
 * @property isPremium Whether the user has a premium account.
 * @property isPaidPremium Whether the user has a paid premium account.
 * @property isBorderOn Whether the user's border is on.
 * @property isBadgeOn Whether the user's badge is on.
 * @property chatColor The user's chat color.
 * @property onlyFriends The user's only-friends setting, if present.
 * @property gender The gender of the user.
 */
@JsonClass(generateAdapter = true)
data class KVPublicProfile(
    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    val name: String,

    @Json(name = "userName")
    val userName: String,

    @Json(name = "age")
    val age: Long,

    @Json(name = "distance")
    val distance: Long,

    @Json(name = "address")
    val address: KVAddress,

    @Json(name = "photos")
    val photos: List<String>,

    @Json(name = "direct_message_available")
    val directMessageAvailable: Boolean,

    @Json(name = "cardModules")
    val cardModules: KVCardModules,

    @Json(name = "games")
    val games: List<KVGameNode>,

    @Json(name = "isPublicFigure")
    val isPublicFigure: Boolean,

    @Json(name = "isPremium")
    val isPremium: Boolean,

    @Json(name = "isPaidPremium")
    val isPaidPremium: Boolean,

    @Json(name = "isBorderOn")
    val isBorderOn: Boolean,

    @Json(name = "isBadgeOn")
    val isBadgeOn: Boolean,

    @Json(name = "chatColor")
    val chatColor: String,

    @Json(name = "onlyFriends")
    val onlyFriends: Boolean?,

    @Json(name = "gender")
    val gender: String?,
)
