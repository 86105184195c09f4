/*
 * Wraps the JSON "modules" array as a list of card modules of any type argument, read and written
 * by a Moshi-generated adapter.
 */
package com.selvavel.kippo.kv.model

import com.selvavel.kippo.backend.entities.CardModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVCardModules(
  @Json(name = "modules")
  val modules: List<CardModule<*>>
)
