/*
 * Request body carrying from_user_id and to_user_id as required longs.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVLikeDislikeRequest(
    @Json(name = "from_user_id") val fromUserId: Long,
    @Json(name = "to_user_id") val toUserId: Long
)
