/*
 * Token reply where only "token" is required; "status" and "error" become null when they are
 * absent.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "token") val token: String,
    @Json(name = "status") val status: String? = null,
    @Json(name = "error") val error: String? = null
)
