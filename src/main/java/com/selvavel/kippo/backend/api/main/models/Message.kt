package com.selvavel.kippo.backend.api.main.models

import messaging.MessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "senderID") val senderId: Int,
    @Json(name = "senderName") val senderName: String,
    @Json(name = "content") val content: String,
    @Json(name = "recipientID") val recipientId: Int?,
    @Json(name = "created") val created: TimeUnit,
    @Json(name = "messageType") val messageType: MessageType? = null
)
