package notifications

import app.games.GamesGateway
import gamedata.GameDataStore

/** The profile's game search over the backend's game store (the domain module binds it as GamesGateway). */
class NotificationRepositoryImpl(private val gameDataStore: GameDataStore) : GamesGateway {
    override fun search(name: String) = gameDataStore.searchGames(name)
}
