/*
 * Status and error reply whose fields default to null, so either key may be absent.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVGenericResponse(
    @Json(name = "status") val status: String? = null,
    @Json(name = "error") val error: String? = null
)
