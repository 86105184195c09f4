package com.selvavel.kippo.backend.api.main.models

import com.selvavel.kippo.backend.adapters.BooleanInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.json2.BackendPreference

@JsonClass(generateAdapter = true)
data class ProfileUpdate(
    @Json(name = "userName") val userName: String?,
    @Json(name = "preference") val preference: List<BackendPreference>,
    @Json(name = "photos") val photos: List<List<String>>,
    @Json(name = "games") val games: List<Game>,
    @Json(name = "max_distance") val maxDistance: Int,
    @Json(name = "distance_type")val distanceType: ProfileUserSettings.DistanceScope,
    @Json(name = "minimum_age")val minimumAge: Int,
    @Json(name = "maximum_age")val maximumAge: Int,
    @Json(name = "direct_messages")@BooleanInt val directMessages: Boolean,
    @Json(name = "allow_all_direct_messages")val allowAllDirectMessages: Boolean?,
    @Json(name = "hide_only_friends")@BooleanInt val hideOnlyFriends: Boolean,
    @Json(name = "invisibility_cloak")@BooleanInt val invisibilityCloak: Boolean,
    @Json(name = "push_notifications")@BooleanInt val pushNotifications: Boolean,
    @Json(name = "card_modules")val cardModules: CardModules?,
    @Json(name = "is_badge_on")@BooleanInt val isBadgeOn:Boolean,
    @Json(name = "is_border_on")@BooleanInt val isBorderOn:Boolean,
    @Json(name = "needsModerationPhotos") val needsModerationPhotos: List<String>? = null,
    @Json(name = "chat_color") val chatColor: String,
    @Json(name = "only_friends")@BooleanInt val onlyFriends:Boolean,
)
