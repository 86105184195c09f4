/*
 * Converts between the backend AnimeProfile and the domain AnimeCard. A null payload reads as an
 * empty card with empty lists and a default AnimeCharacter.
 */
package app.cards

import com.selvavel.kippo.backend.entities.AnimeProfile
import com.selvavel.kippo.backend.entities.AnimeProfileCard
import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.AnimeEntity

// The anime card between the backend's card module and the domain card.

fun AnimeProfile.toDomainAnimeCard(): AnimeCard = AnimeCard(
    topThree = payload?.top3.orEmpty(),
    favoriteCharacters = payload?.favoriteCharacter ?: AnimeEntity.AnimeCharacter(),
    currentlyWatching = payload?.currentlyWatching.orEmpty(),
    completedAnime = payload?.completed.orEmpty()
)

fun AnimeCard.toBackendAnimeCard(): AnimeProfile = AnimeProfile(
    AnimeProfileCard(top3 = topThree, favoriteCharacter = favoriteCharacters,
        currentlyWatching = currentlyWatching, completed = completedAnime)
)
