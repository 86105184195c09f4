package app.cards

import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.AnimeEntity
import com.selvavel.kippo.kv.model.KVAnimeCharacter
import com.selvavel.kippo.kv.model.KVAnimeShowDetail
import com.selvavel.kippo.kv.model.KVFullAnimeList
import com.selvavel.kippo.kv.model.KVFullAnimeListUpdateRequest

// The anime card between the card API's full anime list and the domain card.

/** The show as the domain holds it; [decode] decodes a Base64 title and description. */
fun KVAnimeShowDetail.toAnimeShow(decode: Boolean = false): AnimeEntity.AnimeShow =
    AnimeEntity.AnimeShow(
        id = id?.toInt() ?: 0,
        title = title,
        description = description.orEmpty(),
        image = image.orEmpty(),
        popularity = popularity,
        rating = rating,
        genres = genres.orEmpty(),
        airDates = airDates.orEmpty(),
    ).apply { if (decode) decode() }

fun AnimeEntity.AnimeShow.toKvShowDetail(): KVAnimeShowDetail =
    KVAnimeShowDetail(id.toLong(), title, description, image, popularity, rating, genres, airDates)

fun KVFullAnimeList.toDomainAnimeCard(): AnimeCard = AnimeCard(
    topThree = top3.map { it.toAnimeShow() },
    favoriteCharacters = favoriteCharacter?.let {
        AnimeEntity.AnimeCharacter(it.id.toInt(), it.name, it.show.toAnimeShow(), it.image)
    } ?: AnimeEntity.AnimeCharacter(),
    currentlyWatching = currentlyWatching.map { it.toAnimeShow() },
    completedAnime = completed.map { it.toAnimeShow() },
)

/** The card as the user's full anime list; a character without an id is sent as none. */
fun AnimeCard.toKvFullAnimeList(userId: Int): KVFullAnimeListUpdateRequest = KVFullAnimeListUpdateRequest(
    userId = userId.toLong(),
    animeList = KVFullAnimeList(
        top3 = topThree.map { it.toKvShowDetail() },
        favoriteCharacter = favoriteCharacters.id?.takeIf { it != 0 }?.let { id ->
            KVAnimeCharacter(
                id.toLong(), favoriteCharacters.name.orEmpty(),
                (favoriteCharacters.show ?: AnimeEntity.AnimeShow()).toKvShowDetail(), favoriteCharacters.image.orEmpty(),
            )
        },
        currentlyWatching = currentlyWatching.map { it.toKvShowDetail() },
        completed = completedAnime.map { it.toKvShowDetail() },
    ),
)
