/*
 * Request body carrying a required from-user id and a required to-user id.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVDeclineDMRequest(
  @Json(name = "from_user_id")
  val fromUserId: Long,
  @Json(name = "to_user_id")
  val toUserId: Long
)
