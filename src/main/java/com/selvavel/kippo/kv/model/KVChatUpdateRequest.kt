/*
 * Request body that names a chat by its two user ids; both seen-by ids are optional and default to
 * null when not given.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVChatUpdateRequest(
  @Json(name = "user_1_id")
  val user1Id: Long,
  @Json(name = "user_2_id")
  val user2Id: Long,
  @Json(name = "match_seen_by")
  val matchSeenBy: Long? = null,
  @Json(name = "message_is_seen_by")
  val messageIsSeenBy: Long? = null
)
