package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// DTOs
@JsonClass(generateAdapter = true)
data class KVAnimeCardUpsertRequest(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "anime_list") val animeList: KVAnimeListRequest,
    @Json(name = "is_dry_run") val isDryRun: Boolean
)
