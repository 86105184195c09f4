/*
 * Describes one chat-based friendship: the chat id and the other user, plus optional last-message
 * details, seen flags and match state.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * chatId and friendsWith are non-null with no defaults, so decoding fails if either is missing or
 * null. Every other field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class KVFriendProfile(
    @Json(name = "chat_id") val chatId: String,
    @Json(name = "friends_with") val friendsWith: KVChatUser,
    @Json(name = "new_friendship_seen_ids") val newFriendshipSeenIds: List<Long>? = null,
    @Json(name = "last_message") val lastMessage: String? = null,
    @Json(name = "last_updater_id") val lastUpdaterId: Long? = null,
    @Json(name = "last_updated") val lastUpdated: String? = null,
    @Json(name = "is_seen") val isSeen: Boolean? = null,
    @Json(name = "match_state") val matchState: KVMatchState? = null
)
