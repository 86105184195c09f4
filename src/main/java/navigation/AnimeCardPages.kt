package navigation

import anime.view.AnimeViewData
import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.AnimeEntity
import io.reactivex.Observable

/** The page of the anime card being filled. */
enum class PageType { TOP_THREE, FAVORITE_CHARACTER, CURRENTLY_WATCHING, COMPLETED_ANIME }

/** What the anime search looks for. */
enum class SearchMethod { SHOW, CHARACTER }

/** What the anime card dialog reads from CreateAnimeViewModel. */
interface GameEntity {
    val viewDataObservable: Observable<AnimeViewData>
    val pageTypeObservable: Observable<PageType>
    val charactersObservable: Observable<List<AnimeEntity.AnimeCharacter>>
    val showsObservable: Observable<List<AnimeEntity.AnimeShow>>
    val loadingObservable: Observable<Boolean>
    val searchMethodObservable: Observable<SearchMethod>
    val cardSaveCompleted: Observable<Unit>
    val cardResultObservable: Observable<AnimeCard>
    val searchVisibleObservable: Observable<Boolean>
}
