/*
 * Moshi JSON body with a requester id and name and a recipient id, written under snake_case keys.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVFriendsAcceptRequest(
    @Json(name = "requester_id") val requesterId: Long,
    @Json(name = "requester_name") val requesterName: String,
    @Json(name = "recipient_id") val recipientId: Long
)
