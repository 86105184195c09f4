package anime.view

import anime.model.AnimeSection
import anime.model.CompletedAnimeList
import anime.model.FavoriteCharacterList
import anime.model.TopThreeList
import anime.model.WatchingAnimeList
import app.common.copyToArrayList
import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.AnimeEntity

/**
 * **AnimeViewData**
 *
 * This is like [AnimeCard] but with the addition of being mutable.
 *
 * #### Fields
 * - [topThree]: User's top three anime
 * - [favoriteCharacters]: User's favorite character
 * - [currentlyWatching]: User's currently watching anime
 * - [completedAnime]: User's completed anime
 *
 * #### Methods
 * - [fromCard]: Converts an [AnimeCard] to [AnimeViewData]
 * - [toCard]: Exports this class into an immutable [AnimeCard]
 * - [sections]: Provides access to all sections.
 *
 */
data class AnimeViewData(
    var topThree: TopThreeList = TopThreeList(),
    var favoriteCharacters: FavoriteCharacterList = FavoriteCharacterList(),
    var currentlyWatching: WatchingAnimeList = WatchingAnimeList(),
    var completedAnime: CompletedAnimeList = CompletedAnimeList()
) {
    /**
     * Reads only data, never this; the result is a new instance and this one is left unchanged.
     */
    fun fromCard(data: AnimeCard): AnimeViewData {
        return AnimeViewData(
            topThree = TopThreeList().apply {
                animeList = data.topThree.copyToArrayList()
            },
            favoriteCharacters = FavoriteCharacterList().apply {
                // The card holds a single favorite character, so it becomes a one-element list;
                // toCard reads it back with first().
                animeList = arrayListOf(data.favoriteCharacters)
            },
            currentlyWatching = WatchingAnimeList().apply {
                animeList = data.currentlyWatching.copyToArrayList()
            },
            completedAnime = CompletedAnimeList().apply {
                animeList = data.completedAnime.copyToArrayList()
            }
        )
    }

    fun toCard(): AnimeCard {
        return AnimeCard(
            topThree = this.topThree.animeList.toList() as List<AnimeEntity.AnimeShow>,
            favoriteCharacters = this.favoriteCharacters.animeList.first() as AnimeEntity.AnimeCharacter,
            currentlyWatching = this.currentlyWatching.animeList.toList() as List<AnimeEntity.AnimeShow>,
            completedAnime = this.completedAnime.animeList.toList() as List<AnimeEntity.AnimeShow>
        )
    }

    /**
     * Rebuilt on every read in this fixed order, so a reassigned section shows up at once.
     */
    val sections: List<AnimeSection>
        get() = listOf(
            this.topThree,
            this.favoriteCharacters,
            this.currentlyWatching,
            this.completedAnime
        )
}
