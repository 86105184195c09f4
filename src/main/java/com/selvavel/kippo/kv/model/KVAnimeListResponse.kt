/*
 * Lists updated and deleted entries, each decoded by Moshi as a map from string keys to untyped
 * values.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVAnimeListResponse(
    @Json(name = "updated") val updated: List<Map<String, Any>>,
    @Json(name = "deleted") val deleted: List<Map<String, Any>>
)
