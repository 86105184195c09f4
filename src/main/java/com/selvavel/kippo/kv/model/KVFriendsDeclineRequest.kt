/*
 * Moshi JSON body carrying only requester and recipient ids, both required non-null Longs.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVFriendsDeclineRequest(
    @Json(name = "requester_id") val requesterId: Long,
    @Json(name = "recipient_id") val recipientId: Long
)
