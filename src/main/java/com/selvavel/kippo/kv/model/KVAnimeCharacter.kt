/*
 * Describes one character by id, name, image string and the show it belongs to, nested as a
 * KVAnimeShowDetail.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVAnimeCharacter(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "show") val show: KVAnimeShowDetail,
    @Json(name = "image") val image: String
)
