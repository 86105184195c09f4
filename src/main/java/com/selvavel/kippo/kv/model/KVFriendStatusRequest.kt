/*
 * A request body that pairs one requester id with a list of user ids. Both fields are required and
 * are written under snake_case keys.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVFriendStatusRequest(
    @Json(name = "requester_id") val requesterId: Long,
    @Json(name = "user_ids") val userIds: List<Long>
)
