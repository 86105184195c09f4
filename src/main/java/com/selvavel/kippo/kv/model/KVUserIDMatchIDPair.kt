/*
 * Ties two user IDs to a match ID; Moshi rejects JSON that lacks any of the three.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVUserIDMatchIDPair(
    @Json(name="user_1_id") val user1Id: Long,
    @Json(name="user_2_id") val user2Id: Long,
    @Json(name="match_id") val matchId: Long
)
