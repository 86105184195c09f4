/*
 * Session profile, settings and error, all defaulting to null, so Moshi parses even an empty JSON
 * object.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVFullSessionUserProfile(
    @Json(name = "profile") val profile: KVSessionUserProfile? = null,
    @Json(name = "settings") val settings: KVUserSettings? = null,
    @Json(name = "error") val error: String? = null
)
