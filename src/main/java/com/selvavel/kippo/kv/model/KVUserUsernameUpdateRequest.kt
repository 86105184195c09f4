/*
 * Request body that carries the new username under the "new_username" key.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVUserUsernameUpdateRequest(
    @Json(name = "new_username")  val newUsername: String
)
