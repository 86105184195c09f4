package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the request body for updating user location in the Kippoverse.
 */
@JsonClass(generateAdapter = true)
data class KVUpdateLocationRequest(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "location") val location: KVLocation
)
