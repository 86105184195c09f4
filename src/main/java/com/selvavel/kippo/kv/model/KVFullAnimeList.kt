/*
 * Moshi anime-list model: three show lists and an optional favorite character.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The lists have no defaults, so JSON missing any list key fails to parse.
 */
@JsonClass(generateAdapter = true)
data class KVFullAnimeList(
    @Json(name = "top3") val top3: List<KVAnimeShowDetail>,
    @Json(name = "favorite_character") val favoriteCharacter: KVAnimeCharacter?,
    @Json(name = "currently_watching") val currentlyWatching: List<KVAnimeShowDetail>,
    @Json(name = "completed") val completed: List<KVAnimeShowDetail>
)
