/*
 * Wraps a list of lite shows with an optional favorite character, error text and show type.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The shows list is non-null, so a response lacking it fails to decode.
 */
@JsonClass(generateAdapter = true)
data class KVAnimeShowLiteResponse (
    @Json(name = "shows") val shows: List<KVAnimeShowLite>,
    @Json(name = "favorite_character") val favoriteCharacter: KVAnimeCharacter?,
    @Json(name = "error") val error: String?,
    @Json(name = "show_type") val showType: KVAnimeTypeDef? = null
)
