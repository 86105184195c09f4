/*
 * Carries the ids of two users, serialized under user_1_id and user_2_id.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVMatchRequest(

    @Json(name = "user_1_id")
    val user1Id: Long,

    @Json(name = "user_2_id")
    val user2Id: Long,
)
