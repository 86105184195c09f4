/*
 * Holds one recommended-profile entry parsed by Moshi, like KVRecommendedProfile but with user
 * decoded as a KVPublicProfile.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails when user or elmeTo is missing, while an absent incomingDm becomes
 * null.
 */
@JsonClass(generateAdapter = true)
data class KVRecommendedProfileNode(
    @Json(name = "user")
    val user: KVPublicProfile,

    @Json(name = "elmeTo")
    val elmeTo: Boolean,

    @Json(name = "incomingDm")
    val incomingDm: String?,
)
