/*
 * Holds a user profile decoded from JSON by a Moshi-generated adapter, with each property bound to
 * the snake_case key named in its @Json annotation. Nested distance, address, games and card
 * modules are read by their own types' adapters.
 */
package com.selvavel.kippo.kv.model

import com.selvavel.kippo.backend.api.main.models.CardModules
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Decoding fails if id, age, name, photos, distance or address is missing, since these are
 * non-null with no default. user_name becomes an empty string only when the key is absent; an
 * explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class KVUserProfile (
        @Json(name = "id") val id : Long,
        @Json(name = "age") val age : Long,
        @Json(name = "name") val name : String,
        @Json(name = "user_name") val userName : String? = "",
        @Json(name = "photos") val photos : List<String>,
        @Json(name = "games") val games: List<KVGame>?,
        @Json(name = "distance") val distance: KVUserDistance,
        @Json(name = "address") val address: KVAddress,
        @Json(name = "is_premium") val isPremium : Boolean?,
        @Json(name = "is_paid_premium") val isPaidPremium : Boolean?,
        @Json(name = "is_public_figure") val isPublicFigure : Boolean?,
        @Json(name = "is_border_on") val isBorderOn : Boolean?,
        @Json(name = "is_badge_on") val isBadgeOn : Boolean?,
        @Json(name = "only_friends") val onlyFriends : Boolean?,
        @Json(name = "chat_color") val chatColor : String?,
        @Json(name = "card_modules") val cardModules: CardModules? = null,
        @Json(name = "direct_message_available") val directMessageAvailable : Boolean? = null,
        @Json(name = "gender") val gender : String? = null
)
