/*
 * Models an anime profile card for Moshi codegen. Every list and the favorite character are
 * nullable and default to null, so any key missing from JSON stays null.
 */
package com.selvavel.kippo.backend.entities

import com.selvavel.kippo.domain.entities.AnimeEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnimeProfileCard(
    @JvmField val top3: List<AnimeEntity.AnimeShow>? = null,
    @JvmField val favoriteCharacter: AnimeEntity.AnimeCharacter? = null,
    @JvmField val currentlyWatching: List<AnimeEntity.AnimeShow>? = null,
    @JvmField val completed: List<AnimeEntity.AnimeShow>? = null
)
