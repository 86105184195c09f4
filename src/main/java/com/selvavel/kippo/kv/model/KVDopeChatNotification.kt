/*
 * Carries the user and room identifiers of a chat notification decoded from JSON.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are non-null with no default, so any absent key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class KVDopeChatNotification(
    @Json(name = "user_id") val userId : Long,
    @Json(name = "user_name") val userName: String,
    @Json(name = "room_id") val roomId : String
)
