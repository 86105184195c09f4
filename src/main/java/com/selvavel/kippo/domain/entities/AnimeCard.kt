/*
 * An anime card module holding three show lists and a favorite character. Moshi reads and writes
 * it as JSON, and it can be parceled between Android components.
 */
package com.selvavel.kippo.domain.entities

import android.os.Parcelable
import com.selvavel.kippo.domain.entities.AnimeEntity.AnimeCharacter
import com.selvavel.kippo.domain.entities.AnimeEntity.AnimeShow
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AnimeCard(
  val topThree: List<AnimeShow> = mutableListOf(),
  val favoriteCharacters: AnimeCharacter,
  val currentlyWatching: List<AnimeShow> = mutableListOf(),
  val completedAnime: List<AnimeShow> = mutableListOf()
) : CardModule(type = CardType.ANIME), Parcelable {

  constructor() : this(emptyList(), AnimeCharacter(), emptyList(), emptyList())

  /**
   * True only when all three lists are empty and the character's name is null or empty. The
   * no-argument constructor always satisfies the list checks.
   */
  fun isEmpty(): Boolean {
    return topThree.isEmpty() &&
      favoriteCharacters.name.isNullOrEmpty() &&
      currentlyWatching.isEmpty() &&
      completedAnime.isEmpty()
  }
}
