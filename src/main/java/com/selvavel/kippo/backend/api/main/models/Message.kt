/*
 * Moshi chat message model; the senderID and recipientID JSON keys map to camel-case properties.
 */
package com.selvavel.kippo.backend.api.main.models

import messaging.MessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null fields without defaults must be present in the JSON, or Moshi parsing fails.
 */
@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "senderID") @JvmField val senderId: Int,
    @Json(name = "senderName") @JvmField val senderName: String,
    @Json(name = "content") @JvmField val content: String,
    @Json(name = "recipientID") @JvmField val recipientId: Int?,
    @Json(name = "created") @JvmField val created: TimeUnit,
    @Json(name = "messageType") @JvmField val messageType: MessageType? = null
)
