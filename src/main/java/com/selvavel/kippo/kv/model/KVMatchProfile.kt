/*
 * Describes one match: its chat and match ids, its expiry, its last message with the id of the
 * last updater, and the matched user.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * lastUpdated, isSeen and matchState default to null, so Moshi accepts JSON that leaves them out.
 * chatId, matchId, expiration and matchedWith are non-null and have no default, so Moshi needs
 * each of them.
 */
@JsonClass(generateAdapter = true)
data class KVMatchProfile(

    @Json(name = "chat_id")
    val chatId: String,

    @Json(name = "match_id")
    val matchId: Long,

    @Json(name = "new_match_seen_ids")
    val newMatchSeenIds: List<Long>?,

    @Json(name = "expiration")
    val expiration: String,

    @Json(name = "last_message")
    val lastMessage: String?,

    @Json(name = "last_updater_id")
    val lastUpdaterId: Long?,

    @Json(name = "matched_with")
    val matchedWith: KVChatUser,

    @Json(name = "last_updated")
    val lastUpdated: String? = null,

    @Json(name = "is_seen")
    val isSeen: Boolean? = null,

    @Json(name = "match_state")
    val matchState: KVMatchState? = null,
)
