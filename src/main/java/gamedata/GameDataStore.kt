package gamedata

import com.selvavel.kippo.domain.entities.Game
import io.reactivex.Single

/** Games found by name (implemented by app.backend.stores.RemoteGameDataStoreImpl). */
interface GameDataStore {
    fun searchGames(term: String): Single<List<Game>>
}
