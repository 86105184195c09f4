/*
 * Request body holding only a user id, sent as user_id.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVRequestByUserId(
    @Json(name = "user_id")
    val userId: kotlin.Long
) {
}
