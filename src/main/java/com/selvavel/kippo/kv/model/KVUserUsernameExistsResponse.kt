/*
 * Response that says whether a username is taken; the "exists" key is required.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVUserUsernameExistsResponse(
    @Json(name = "exists") val exists: Boolean
)
