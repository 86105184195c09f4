/*
 * Holds a user's discovery and messaging settings, read from and written to JSON by a Moshi
 * adapter generated at compile time.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only preference and distanceType may be null or absent; leaving any other key out of the JSON
 * makes parsing fail rather than fall back to a default.
 */
@JsonClass(generateAdapter = true)
data class KVUserSettings(
    @Json(name = "preference")  val preference: List<KVGender>?,
    @Json(name = "max_distance")  val maxDistance: Long,
    @Json(name = "minimum_age_range")  val minimumAgeRange: Long,
    @Json(name = "maximum_age_range")  val maximumAgeRange: Long,

    @Json(name = "direct_messages")  val directMessages: Boolean,

    @Json(name = "allow_direct_messages")  val allowDirectMessages: Boolean,
    @Json(name = "discovery")  val discovery: Boolean,

    @Json(name = "push_notifications")  val pushNotifications: Boolean,

    @Json(name = "hide_only_friends")  val hideOnlyFriends: Boolean,

    @Json(name = "distance_type")  val distanceType: KVDistanceType?
)
