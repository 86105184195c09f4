/*
 * Generic reply to a friend send. Every field is an optional string that defaults to null when its
 * key is absent from the JSON.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVSendFriendGenericResponse(
		@Json(name = "status")
		val status: String? = null,
		@Json(name = "error")
		val error: String? = null,
		@Json(name = "kippoExceptionCode")
		val kippoExceptionCode: String? = null,
		@Json(name = "title")
		val title: String? = null,
		@Json(name = "message")
		val message: String? = null
) {}
