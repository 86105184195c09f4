/*
 * Upsert reply with user id, resulting anime list, status and error; none are nullable, so Moshi
 * fails parsing when any key is missing.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVAnimeCardUpsertResponse(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "anime_list") val animeList: KVAnimeListResponse,
    @Json(name = "status") val status: String,
    @Json(name = "error") val error: String
)
