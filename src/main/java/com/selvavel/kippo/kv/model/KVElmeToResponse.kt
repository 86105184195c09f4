/*
 * Moshi-decoded response holding a count and a list of photo strings.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVElmeToResponse(
    @Json(name = "count") val count: Long,
    @Json(name = "photos") val photos: List<String>
)
