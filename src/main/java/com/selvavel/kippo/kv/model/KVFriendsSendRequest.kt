/*
 * Moshi body with a requester id and name and a recipient id; field-for-field identical to the
 * accept body.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVFriendsSendRequest(
    @Json(name = "requester_id") val requesterId: Long,
    @Json(name = "requester_name") val requesterName: String,
    @Json(name = "recipient_id") val recipientId: Long
)
