/*
 * Describes the body of a profile and settings update as a Moshi-mapped Kotlin model, with each
 * property tied to a fixed JSON key. Booleans marked BooleanInt are encoded by whatever adapter is
 * bound to that qualifier, while allowAllDirectMessages uses Moshi's default boolean handling.
 */
package com.selvavel.kippo.backend.api.main.models

import com.selvavel.kippo.backend.adapters.BooleanInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.json2.BackendPreference

/**
 * The generated adapter requires every non-null property without a default when reading, so
 * missing "chat_color" fails, whereas absent "needsModerationPhotos" becomes null. When writing,
 * Moshi skips null values unless serializeNulls is enabled.
 */
@JsonClass(generateAdapter = true)
data class ProfileUpdate(
    @Json(name = "userName") @JvmField val userName: String?,
    @Json(name = "preference") @JvmField val preference: List<BackendPreference>,
    @Json(name = "photos") @JvmField val photos: List<List<String>>,
    @Json(name = "games") @JvmField val games: List<Game>,
    @Json(name = "max_distance") @JvmField val maxDistance: Int,
    @Json(name = "distance_type")@JvmField val distanceType: ProfileUserSettings.DistanceScope,
    @Json(name = "minimum_age")@JvmField val minimumAge: Int,
    @Json(name = "maximum_age")@JvmField val maximumAge: Int,
    @Json(name = "direct_messages")@BooleanInt @JvmField val directMessages: Boolean,
    @Json(name = "allow_all_direct_messages")@JvmField val allowAllDirectMessages: Boolean?,
    @Json(name = "hide_only_friends")@BooleanInt @JvmField val hideOnlyFriends: Boolean,
    @Json(name = "invisibility_cloak")@BooleanInt @JvmField val invisibilityCloak: Boolean,
    @Json(name = "push_notifications")@BooleanInt @JvmField val pushNotifications: Boolean,
    @Json(name = "card_modules")@JvmField val cardModules: CardModules?,
    @Json(name = "is_badge_on")@BooleanInt @JvmField val isBadgeOn:Boolean,
    @Json(name = "is_border_on")@BooleanInt @JvmField val isBorderOn:Boolean,
    @Json(name = "needsModerationPhotos") @JvmField val needsModerationPhotos: List<String>? = null,
    @Json(name = "chat_color") @JvmField val chatColor: String,
    @Json(name = "only_friends")@BooleanInt @JvmField val onlyFriends:Boolean,
)
