/*
 * Holds one chat message with its text, its sender name and ids, its creation time as a string and
 * a KVMessageType. Every field is non-null with no default, so Moshi needs each key.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVMessage(
    @Json(name = "text")
    val text: String,

    @Json(name = "sender_name")
    val senderName: String,

    @Json(name = "recipient_id")
    val recipientId: Long,

    @Json(name = "sender_id")
    val senderId: Long,

    @Json(name = "created")
    val created: String,

    @Json(name = "message_type")
    val messageType: KVMessageType,
)
