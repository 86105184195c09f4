/*
 * Like KVCardModule, except type and payload are both optional and default to null.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVCardModuleItem (
    @Json(name = "type") val type: String? = null,
    @Json(name = "payload") val payload: Any? = null
)
