package gateway

import com.selvavel.kippo.domain.entities.AnimeEntity
import io.reactivex.Single

/** Anime shows and characters for the anime card, found by name or fetched in full by id. */
interface AnimeGateway {
    fun searchShows(search: String): Single<List<AnimeEntity.AnimeShow>>
    fun searchCharacters(search: String): Single<List<AnimeEntity.AnimeCharacter>>
    fun fetchByIds(ids: List<Long>): Single<List<AnimeEntity.AnimeShow>>
}
