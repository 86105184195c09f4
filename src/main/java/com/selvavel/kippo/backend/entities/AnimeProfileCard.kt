package com.selvavel.kippo.backend.entities

import com.selvavel.kippo.domain.entities.AnimeEntity
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable and defaults to null, so JSON missing any key still parses.
 */
@JsonClass(generateAdapter = true)
data class AnimeProfileCard(
    val top3: List<AnimeEntity.AnimeShow>? = null,
    val favoriteCharacter: AnimeEntity.AnimeCharacter? = null,
    val currentlyWatching: List<AnimeEntity.AnimeShow>? = null,
    val completed: List<AnimeEntity.AnimeShow>? = null
)
