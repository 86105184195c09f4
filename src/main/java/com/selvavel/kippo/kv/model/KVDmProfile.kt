/*
 * Holds one direct message record, parsed from JSON by Moshi's generated adapter, which maps
 * snake_case keys onto these properties.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * dmCreatedAt, text and sender are non-null with no default, so a payload missing them fails to
 * parse; isSeen may be absent and becomes null.
 */
@JsonClass(generateAdapter = true)
data class KVDmProfile(
    @Json(name = "chat_id")
    val chatId: String?,
    @Json(name = "last_updated")
    val lastUpdated: String?,
    @Json(name = "last_updater_id")
    val lastUpdaterId: Long?,
    @Json(name = "dm_created_at")
    val dmCreatedAt: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "sender")
    val sender: KVChatUser,
    @Json(name = "is_seen")
    val isSeen: Boolean? = null  // Nullable
)
