package com.selvavel.kippo.backend.api.main.models

import messaging.MessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys here spell Id in lower case, unlike Message; only messageType may be omitted.
 */
@JsonClass(generateAdapter = true)
data class MessageRequest(
    @Json(name = "senderName") val senderName: String,
    @Json(name = "chatId") val chatId: String,
    @Json(name = "extend") val extend: Boolean,
    @Json(name = "matchId") val matchId: Int,
    @Json(name = "content") val content: String,
    @Json(name = "messageType") val messageType: MessageType? = null
)
