/*
 * Declares the backend reads of anime data, each answered by an RxJava Single that emits one list.
 */
package animedata

import com.selvavel.kippo.domain.entities.AnimeEntity
import io.reactivex.Single

/** Anime shows and characters from the backend (implemented by app.backend.stores.RemoteAnimeDataStoreImpl). */
interface AnimeDataStore {
    /**
     * Takes a list of show ids and answers with the details of those shows.
     */
    fun fetchShowDetails(showIds: List<Long>): Single<List<AnimeEntity.AnimeShow>>

    fun searchCharacters(search: String): Single<List<AnimeEntity.AnimeCharacter>>

    fun searchLegacyCharacters(search: String): Single<List<AnimeEntity.AnimeCharacter>>

    fun searchShows(search: String): Single<List<AnimeEntity.AnimeShow>>
}
