/*
 * Carries a friend preview that adds a last name. Every field is nullable with no default, so a
 * missing key decodes to null.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVFriendPreviewModel(
    @Json(name = "user_id") val userId: Long?,
    @Json(name = "photo") val photo: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "firebase_id") val firebaseId: String?
)
