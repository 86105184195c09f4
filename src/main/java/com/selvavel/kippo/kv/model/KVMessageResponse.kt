/*
 * Moshi-generated model for a JSON body carrying a message list and optional error text.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVMessageResponse(
    @Json(name = "messages")
    val messages: List<KVMessage>,
    @Json(name = "error")
    val error: String? = null,
)
