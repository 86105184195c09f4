/*
 * Moshi body with required requester_id and recipient_id Longs, shaped like the decline body.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVFriendsRemoveRequest(
    @Json(name = "requester_id") val requesterId: Long,
    @Json(name = "recipient_id") val recipientId: Long
)
