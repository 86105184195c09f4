/*
 * Pairs a required type string with a payload that may be any non-null JSON value.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVCardModule (
    @Json(name = "type") val type: String,
    @Json(name = "payload") val payload: Any
)
