/*
 * Shows a person's profile as a RecyclerView list of fixed rows followed by profile cards. Each
 * ProfileItem maps to a view type. Fixed rows use 0 to 6, and cards use their CardType ordinal
 * plus 100. onCreateViewHolder builds the holder for a view type, and onBindViewHolder casts it
 * back by item class, so the two mappings must stay in step. setList replaces the whole list and
 * redraws everything. Row ids are computed from view types alone.
 */
package app.people.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemViewHolder
import app.profile.cards.AnimeCardViewHolder
import app.profile.cards.CompatibilityProfileViewHolder
import app.profile.cards.ConsoleCollectionViewHolder
import app.profile.cards.WelsaZaCardViewHolder
import app.profile.cards.MbtiViewHolder
import app.profile.cards.NewHorizonsCardViewHolder
import app.profile.cards.PetProfileCardViewHolder
import app.profile.cards.StarSignViewHolder
import app.profile.cards.StayHomeCardViewHolder
import app.profile.cards.SummonerProfileCardViewHolder
import app.profile.cards.TextPromptCardViewHolder
import app.profile.cards.ThisOrThatCardViewHolder
import app.profile.cards.WizardingWorldCardViewHolder
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.entities.cardType
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.domain.entities.CardType.*
import kotlinx.coroutines.CoroutineScope

class PeopleAdapter(
        val lifecycleScope: CoroutineScope,
        val listener: PeopleAdapterListener?
)
    : RecyclerView.Adapter<ItemViewHolder<*>>() {

    companion object {
        const val TYPE_SUMMARY = 0
        const val TYPE_SPACE_PHOTOS = 1
        const val TYPE_PHOTOS = 2
        const val TYPE_NAME = 3
        const val TYPE_DIRECT_MESSAGE = 4
        const val TYPE_GAMES = 5
        const val TYPE_LOCATION = 6
        const val CARD_VIEW_TYPE_OFFSET = 100 // card view types start at this offset, after the fixed types
    }

    /**
     * Backing store; list exposes this same instance read-only, so it reflects every later
     * setList.
     */
    private val items = mutableListOf<ProfileItem>()

    val list: List<ProfileItem>
        get() = items

    init {
        // Requires getItemId to return a stable id, which it derives below from view type and
        // position.
        setHasStableIds(true)
    }

    fun clear() {
        setList(listOf())
    }

    /**
     * Ids are derived from the view type and how many earlier rows share it, not from item content.
     */
    override fun getItemId(position: Int): Long {
        // Ids change when a row of the same type is inserted earlier in the list. Each call scans
        // all earlier rows, so cost grows with position.
        val viewType = getItemViewType(position)
        val occurrence = (0 until position).count { getItemViewType(it) == viewType }
        // Occurrence goes in the upper 32 bits and view type in the lower. Example: a card of view
        // type 102 at position 5, with matching rows at positions 2 and 4, gives (2 shl 32) or 102
        // = 8589934694.
        return (occurrence.toLong() shl 32) or viewType.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Without an else branch, the when must cover every ProfileItem subtype. A new subtype
        // fails to compile until it gets a view type here.
        return when (val item = items[position]) {
            is ProfileItem.Summary -> TYPE_SUMMARY
            is ProfileItem.SpacePhotos -> TYPE_SPACE_PHOTOS
            is ProfileItem.Photos -> TYPE_PHOTOS
            is ProfileItem.Name -> TYPE_NAME
            is ProfileItem.DirectMessage -> TYPE_DIRECT_MESSAGE
            is ProfileItem.Games -> TYPE_GAMES
            is ProfileItem.Location -> TYPE_LOCATION
            is ProfileItem.CardWrapper -> viewTypeFromCardType(item.card.cardType())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return when (viewType) {
            TYPE_SUMMARY -> PeopleSummaryViewHolder(parent)
            TYPE_SPACE_PHOTOS -> SpacePhotosViewHolder(parent)
            TYPE_PHOTOS -> PeoplePhotosViewHolder(parent, lifecycleScope)
            TYPE_NAME -> PeopleNameViewHolder(parent)
            TYPE_DIRECT_MESSAGE -> PeopleDmViewHolder(parent, listener)
            TYPE_GAMES -> PeopleGamesViewHolder(parent)
            TYPE_LOCATION -> PeopleLocationViewHolder(parent)
            else -> {
                // Types 7 through 99 belong to neither range.
                if (viewType < CARD_VIEW_TYPE_OFFSET) {
                    throw IllegalStateException("Unknown viewType: $viewType")
                }
                val cardType = cardTypeFromViewType(viewType)
                // Exhaustive over CardType. All three ThisOrThat variants share one holder class.
                when (cardType) {
                    COMPATIBILITY_PROFILE -> CompatibilityProfileViewHolder.FACTORY.create(parent)
                    TEXT_PROMPT -> TextPromptCardViewHolder.factory.create(parent)
                    THIS_OR_THAT_ORIGINAL,
                    THIS_OR_THAT_GAMER,
                    THIS_OR_THAT_POKEMON -> ThisOrThatCardViewHolder.factory.create(
                            parent
                    )
                    WIZARDING_WORLD -> WizardingWorldCardViewHolder.factory.create(parent)
                    MBTI -> MbtiViewHolder.factory.create(parent)
                    SUMMONER_PROFILE -> SummonerProfileCardViewHolder.factory.create(parent)
                    STAR_SIGN -> StarSignViewHolder.factory.create(parent)
                    STAY_HOME -> StayHomeCardViewHolder.factory.create(parent)
                    PET_PROFILE -> PetProfileCardViewHolder.factory.create(parent)
                    LOVE_LANGUAGES -> WelsaZaCardViewHolder.factory.create(parent)
                    NEW_HORIZONS -> NewHorizonsCardViewHolder.factory.create(parent)
                    CONSOLE_COLLECTION -> ConsoleCollectionViewHolder.FACTORY.create(parent)
                    CardType.ANIME -> AnimeCardViewHolder.create(parent)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
        // The casts hold only while getItemViewType and onCreateViewHolder give each item class
        // its matching holder. A mismatch throws ClassCastException.
        when (val item = items[position]) {
            is ProfileItem.Summary -> (holder as PeopleSummaryViewHolder).bind(item)
            is ProfileItem.SpacePhotos -> (holder as SpacePhotosViewHolder).bind(item)
            is ProfileItem.Photos -> (holder as PeoplePhotosViewHolder).bind(item)
            is ProfileItem.Name -> (holder as PeopleNameViewHolder).bind(item)
            is ProfileItem.DirectMessage -> (holder as PeopleDmViewHolder).bind(item)
            is ProfileItem.Games -> (holder as PeopleGamesViewHolder).bind(item)
            is ProfileItem.Location -> (holder as PeopleLocationViewHolder).bind(item)
            is ProfileItem.CardWrapper -> {
                val viewData = item.card
                when (viewData) {
                    is CardViewData.ThisOrThat -> (holder as ThisOrThatCardViewHolder).bind(
                            viewData
                    )
                    is CardViewData.StayHome -> (holder as StayHomeCardViewHolder).bind(viewData)
                    is CardViewData.PetProfile -> (holder as PetProfileCardViewHolder).bind(viewData)
                    is CardViewData.Mbti -> (holder as MbtiViewHolder).bind(viewData)
                    is CardViewData.WelsaZa -> (holder as WelsaZaCardViewHolder).bind(viewData)
                    is CardViewData.StarSign -> (holder as StarSignViewHolder).bind(viewData)
                    is CardViewData.SummonerProfile -> (holder as SummonerProfileCardViewHolder).bind(
                            viewData
                    )
                    is CardViewData.WizardingWorld -> (holder as WizardingWorldCardViewHolder).bind(
                            viewData
                    )
                    is CardViewData.NewHorizons -> (holder as NewHorizonsCardViewHolder).bind(viewData)
                    is CardViewData.TextPrompt -> (holder as TextPromptCardViewHolder).bind(viewData)
                    is CardViewData.ConsoleCollection -> (holder as ConsoleCollectionViewHolder).bind(
                            viewData
                    )
                    is CardViewData.CompatibilityProfile -> (holder as CompatibilityProfileViewHolder).bind(
                            viewData
                    )
                    is CardViewData.Anime -> (holder as AnimeCardViewHolder).bind(viewData)
                }
            }
        }
    }

    /**
     * The items are copied in, so later changes to value are not seen until the next setList.
     * notifyDataSetChanged rebinds every row, with no per-item animation.
     */
    fun setList(value: List<ProfileItem>) {
        items.clear()
        items.addAll(value)
        notifyDataSetChanged()
    }

    /**
     * Inverse of viewTypeFromCardType. Example: 103 gives values()[3]. A view type at or past 100
     * plus the number of card types throws ArrayIndexOutOfBoundsException.
     */
    fun cardTypeFromViewType(viewType: Int): CardType {
        return CardType.values()[viewType - CARD_VIEW_TYPE_OFFSET]
    }

    /**
     * Tied to enum order, so reordering CardType changes every card view type.
     */
    fun viewTypeFromCardType(cardType: CardType): Int {
        return cardType.ordinal + CARD_VIEW_TYPE_OFFSET
    }

    /**
     * Default empty bodies let implementers override only the callbacks they use.
     */
    interface PeopleAdapterListener : PeopleDmViewHolder.PeopleDmListener {
        fun onLiked() {}

        override fun onSendRequested() {}
    }
}
