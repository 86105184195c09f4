/*
 * Moshi model carrying a sender name, chat and match identifiers, an extend flag and content.
 */
package com.selvavel.kippo.backend.api.main.models

import messaging.MessageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only messageType may be absent from the JSON, defaulting to null; every other field is required.
 */
@JsonClass(generateAdapter = true)
data class MessageRequest(
    @Json(name = "senderName") @JvmField val senderName: String,
    @Json(name = "chatId") @JvmField val chatId: String,
    @Json(name = "extend") @JvmField val extend: Boolean,
    @Json(name = "matchId") @JvmField val matchId: Int,
    @Json(name = "content") @JvmField val content: String,
    @Json(name = "messageType") @JvmField val messageType: MessageType? = null
)
