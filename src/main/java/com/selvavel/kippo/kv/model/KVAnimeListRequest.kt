/*
 * Anime list sent inside a card upsert: id lists for top picks, currently watching and completed,
 * plus an optional favorite character that may be null.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVAnimeListRequest(
    @Json(name = "top3") val top3: List<Long>,
    @Json(name = "favorite_character") val favoriteCharacter: KVAnimeCharacter?,
    @Json(name = "currently_watching") val currentlyWatching: List<Long>,
    @Json(name = "completed") val completed: List<Long>
)
