package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a recommended profile.
 * @property user The user who is recommended.
 * @property elmeTo Whether the recommended user likes the current user.
 * @property incomingDm The incoming direct message, if any.
 */
@JsonClass(generateAdapter = true)
data class KVRecommendedProfile(
    @Json(name = "user")
    val user: KVUserProfile,

    @Json(name = "elmeTo")
    val elmeTo: Boolean,

    @Json(name = "incomingDm")
    val incomingDm: String?,
)
