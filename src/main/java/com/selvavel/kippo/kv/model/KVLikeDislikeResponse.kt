/*
 * Reply echoing both user ids; is_match is nullable and defaults to null when the key is absent.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVLikeDislikeResponse(
    @Json(name = "from_user_id") val fromUserId: Long,
    @Json(name = "to_user_id") val toUserId: Long,
    @Json(name = "is_match") val isMatch: Boolean? = null
)
