/*
 * Holds the Android and iOS version strings, both required and non-null.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVAppVersion (
    @Json(name = "android") val android: String,
    @Json(name = "ios") val ios: String
)
