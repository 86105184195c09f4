/*
 * Moshi-mapped node with string id, name and path, all required when decoding.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVGameNode(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "path") val path: String
)
