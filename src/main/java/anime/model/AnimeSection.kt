package anime.model

import com.selvavel.kippo.domain.entities.AnimeEntity

/** One page of the anime card: its kind, the entities it holds and how many of them count. */
interface AnimeSection {
    val category: SectionType
    val size: Int
    val anime: ArrayList<AnimeEntity>
}

enum class SectionType { TOP_THREE, FAVORITE_CHARACTER, CURRENTLY_WATCHING, COMPLETED_ANIME }

object SectionDefaults {
    /** Placeholders fill empty top-three slots and are not counted. */
    @JvmStatic
    fun sizeOf(section: AnimeSection): Int = section.anime.count { it !is AnimeEntity.AnimeCardPlaceHolder }
}
