package gateway

import animedata.AnimeDataStore

/** The anime card's gateway over the backend's anime store (bound in the domain module). */
class AnimeGatewayImpl(private val animeDataStore: AnimeDataStore) : AnimeGateway {
    override fun searchShows(search: String) = animeDataStore.searchShows(search)

    override fun searchCharacters(search: String) = animeDataStore.searchCharacters(search)

    override fun fetchByIds(ids: List<Long>) = animeDataStore.fetchShowDetails(ids)
}
