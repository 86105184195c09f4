/*
 * Wraps a friend-fetch reply from JSON: two profile lists and an error string.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any absent key parses as null; friendProfiles uses a camelCase key,
 * unlike the snake_case keys here.
 */
@JsonClass(generateAdapter = true)
data class KVFetchFriendGenericResponse(
    @Json(name = "profiles") val profiles : List<KVFriendPreviewModel>?,
    @Json(name = "error") val error: String?,
    @Json(name = "friendProfiles") val friendProfiles: List<KVFriendLightPreviewModel>?
)
