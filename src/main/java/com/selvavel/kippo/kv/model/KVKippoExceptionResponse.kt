/*
 * Moshi-mapped error body with code, title, message and status; every field defaults to null, so
 * partial or empty JSON objects still decode.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVKippoExceptionResponse(
    @Json(name = "kippoExceptionCode") val kippoExceptionCode: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "status") val status: String? = null)
