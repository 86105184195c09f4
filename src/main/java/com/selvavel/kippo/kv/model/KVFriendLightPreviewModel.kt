/*
 * Holds a light friend summary that Moshi reads from and writes to JSON through a generated
 * adapter, mapping snake_case keys onto Kotlin properties.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, firebaseId and isInfinity fall back to null, while banned and isGhost fall
 * back to false.
 */
@JsonClass(generateAdapter = true)
data class KVFriendLightPreviewModel(
    @Json(name = "user_id") val userId: Long?,
    @Json(name = "photo") val photo: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "user_code") val userCode: String?,
    @Json(name = "firebase_id") val firebaseId: String? = null,
    @Json(name = "is_infinity") val isInfinity: Boolean? = null,
    @Json(name = "banned") val banned: Boolean? = false,
    @Json(name = "is_ghost") val isGhost: Boolean? = false
)
