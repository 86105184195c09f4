/*
 * Holds a nullable city and country, mapped to and from JSON by a generated Moshi adapter.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVAddress(
    @Json(name = "city") val city: String?,
    @Json(name = "country") val country: String?
)
