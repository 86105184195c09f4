/*
 * Chat participant read from snake_case JSON by a Moshi-generated adapter; every field except
 * onlyFriends and games is non-null, and games falls back to null when the key is absent.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVChatUser(
  @Json(name = "user_id")
  val userId: Long,

  @Json(name = "name")
  val name: String,

  @Json(name = "age")
  val age: Int,

  @Json(name = "thumbnail")
  val thumbnail: String,

  @Json(name = "only_friends")
  val onlyFriends: Boolean?,

  @Json(name = "chat_color")
  val chatColor: String,

  @Json(name = "city")
  val city: String,

  @Json(name = "games")
  val games: List<KVGame>? = null
)
