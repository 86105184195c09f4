/*
 * Holds the full detail of one anime show, read from JSON by a Moshi-generated adapter;
 * popularity, rating, genres and air dates stay raw strings.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable and defaults to null, so an object missing any key still decodes.
 */
@JsonClass(generateAdapter = true)
data class KVAnimeShowDetail (
    @Json(name = "id") val id: Long? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "popularity") val popularity: String? = null,
    @Json(name = "rating") val rating: String? = null,
    @Json(name = "genres") val genres: String? = null,
    @Json(name = "air_dates") val airDates: String? = null
)
