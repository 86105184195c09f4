/*
 * Moshi body pairing a user id with an anime list that defaults to null.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVFullAnimeListUpdateRequest(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "anime_list") val animeList: KVFullAnimeList? = null
)
