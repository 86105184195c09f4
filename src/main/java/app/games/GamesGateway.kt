package app.games

import com.selvavel.kippo.domain.entities.Game
import io.reactivex.Single

/** The games a profile can list, found by name through the backend's game search. */
interface GamesGateway {
    fun search(name: String): Single<List<Game>>
}
