/*
 * Backs a RecyclerView of profile card slots, where each slot is an empty placeholder, a chooser
 * that pages through card types, or a filled card of one of thirteen kinds. getItemViewType maps
 * each CardState to an integer from the companion, using the CardViewData subtype for filled
 * cards. onCreateViewHolder turns that integer into the matching holder, and onBindViewHolder
 * casts the item back to the type that holder expects, so all three must change together when a
 * kind is added. Drag reordering goes through onItemMove, which rotates the backing list. Taps and
 * choices leave through the one listener field, while the attach and detach hooks reset card
 * holders and drop or restore the chooser's inner adapter.
 */
package app.profile.cards

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemViewHolder
import app.adapter.TypedRecyclerViewAdapter
import app.common.SnapOnScrollListener
import app.ext2.setAutoSizeText
import app.ext2.setSafeClickListenerDefault
import app.touch.ItemTouchHelperAdapter
import app.ui.binding.CardChooserItemBinding
import app.ui.binding.EmptyCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.domain.entities.CardType
import java.util.Collections

class ProfileCardsAdapter : TypedRecyclerViewAdapter<CardState, ItemViewHolder<*>>(), ItemTouchHelperAdapter {

    /**
     * Card holders receive this value when they are created, so a listener set later does not
     * reach holders that already exist; the empty and chooser holders read it at click time
     * instead.
     */
    var listener: Listener? = null

    /**
     * Moves one item by swapping neighbours step by step, which shifts everything in between by
     * one slot. For example, [A,B,C,D] with from 0 and to 2 swaps (0,1) then (1,2), giving
     * [B,C,A,D]. Returning true tells the touch helper that the move was accepted.
     */
    override fun onItemMove(from: Int, to: Int): Boolean {
        if (from < to) {
            for (i in from until to) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            // Moving toward the front walks backwards: [A,B,C,D] with from 3 and to 1 swaps (3,2)
            // then (2,1), giving [A,D,B,C].
            for (i in from downTo to + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // A single move notification matches the rotation above, so RecyclerView animates it
        // without rebinding the items in between.
        notifyItemMoved(from, to)
        return true
    }

    /**
     * The when is exhaustive over CardViewData. StayHome is matched by equality rather than by is,
     * because it is a single object. Every constant returned here needs a branch in
     * onCreateViewHolder, or creation throws.
     */
    fun getCardViewType(card: CardViewData): Int = when (card) {
        is CardViewData.ThisOrThat -> Companion.VIEW_TYPE_THIS_OR_THAT
        CardViewData.StayHome -> Companion.VIEW_TYPE_STAY_HOME
        is CardViewData.PetProfile -> Companion.VIEW_TYPE_PET_PROFILE
        is CardViewData.Mbti -> Companion.VIEW_TYPE_MBTI
        is CardViewData.WelsaZa -> Companion.VIEW_TYPE_LOVE_LANGUAGES
        is CardViewData.StarSign -> Companion.VIEW_TYPE_STAR_SIGN
        is CardViewData.SummonerProfile -> Companion.VIEW_TYPE_SUMMONER_PROFILE
        is CardViewData.WizardingWorld -> Companion.VIEW_TYPE_WIZARDING_WORLD
        is CardViewData.NewHorizons -> Companion.VIEW_TYPE_NEW_HORIZONS
        is CardViewData.TextPrompt -> Companion.VIEW_TYPE_TEXT_PROMPT
        is CardViewData.ConsoleCollection -> Companion.VIEW_TYPE_CONSOLE_COLLECTION
        is CardViewData.CompatibilityProfile -> Companion.VIEW_TYPE_COMPATIBILITY_PROFILE
        is CardViewData.Anime -> Companion.VIEW_TYPE_ANIME
    }

    /**
     * Dispatches on the holder's class, not on the item. The casts hold only because
     * getItemViewType and onCreateViewHolder paired this position's item with this holder type; if
     * they drift apart, binding throws ClassCastException.
     */
    override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
        val item = list[position]
        when (holder) {
            is EmptyCardViewHolder -> {
                // The unchecked cast is needed because an ItemViewHolder<*> cannot accept a typed
                // bind argument.
                @Suppress("UNCHECKED_CAST")
                (holder as ItemViewHolder<CardState.Empty>)
                    .bind(item as CardState.Empty)
            }
            is CardChooserViewHolder -> {
                @Suppress("UNCHECKED_CAST")
                (holder as ItemViewHolder<CardState.Chooser>)
                    .bind(item as CardState.Chooser)
            }
            is ThisOrThatCardViewHolder -> {
                // Card holders need the CardViewData inside the CardState.Card wrapper, narrowed
                // to the subtype that this holder was created for.
                holder
                    .bind((item as CardState.Card).card as CardViewData.ThisOrThat)
            }
            is StayHomeCardViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.StayHome)
            }
            is PetProfileCardViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.PetProfile)
            }
            is MbtiViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.Mbti)
            }
            is WelsaZaCardViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.WelsaZa)
            }
            is StarSignViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.StarSign)
            }
            is SummonerProfileCardViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.SummonerProfile)
            }
            is WizardingWorldCardViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.WizardingWorld)
            }
            is NewHorizonsCardViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.NewHorizons)
            }
            is TextPromptCardViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.TextPrompt)
            }
            is ConsoleCollectionViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.ConsoleCollection)
            }
            is CompatibilityProfileViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.CompatibilityProfile)
            }
            is AnimeCardViewHolder -> {
                holder
                    .bind((item as CardState.Card).card as CardViewData.Anime)
            }
        }
    }

    /**
     * The view type always comes from getItemViewType, so each value it can return must appear in
     * this when.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val chooserBinding = CardChooserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val emptyBinding = EmptyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return when (viewType) {
            Companion.VIEW_TYPE_EMPTY -> EmptyCardViewHolder(emptyBinding)
            Companion.VIEW_TYPE_CHOOSER -> CardChooserViewHolder(chooserBinding)
            // Each card holder gets the parent, the listener as it stands right now, and true.
            Companion.VIEW_TYPE_ANIME -> AnimeCardViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_THIS_OR_THAT -> ThisOrThatCardViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_STAY_HOME -> StayHomeCardViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_PET_PROFILE -> PetProfileCardViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_MBTI -> MbtiViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_LOVE_LANGUAGES -> WelsaZaCardViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_STAR_SIGN -> StarSignViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_SUMMONER_PROFILE -> SummonerProfileCardViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_WIZARDING_WORLD -> WizardingWorldCardViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_NEW_HORIZONS -> NewHorizonsCardViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_TEXT_PROMPT -> TextPromptCardViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_CONSOLE_COLLECTION -> ConsoleCollectionViewHolder(parent, listener, true)
            Companion.VIEW_TYPE_COMPATIBILITY_PROFILE -> CompatibilityProfileViewHolder(parent, listener, true)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Empty is matched by equality because it is an object. Chooser and Card carry data, so they
     * are matched by type.
     */
    override fun getItemViewType(position: Int): Int = when(val item = list[position]) {
        CardState.Empty -> Companion.VIEW_TYPE_EMPTY
        is CardState.Chooser -> Companion.VIEW_TYPE_CHOOSER
        is CardState.Card -> getCardViewType(item.card)
    }

    /**
     * When a view scrolls off-window, a card holder is reset and the chooser drops its inner
     * adapter. onViewAttachedToWindow rebuilds that adapter when the view returns.
     */
    override fun onViewDetachedFromWindow(holder: ItemViewHolder<*>) {
        if(holder is CardViewHolder<*>) {
            holder.reset()
        } else if (holder is CardChooserViewHolder) {
            holder.clearAdapter()
        }
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // The null-adapter check limits this to choosers that clearAdapter emptied, so a chooser
        // that still has its adapter is not rebound.
        if (holder is CardChooserViewHolder && holder.binding.cardsToChoose.adapter == null) {
            // adapterPosition is NO_POSITION (-1) while the holder is being removed, and getOrNull
            // returns null for that. The safe cast skips the rebind if the slot now holds a
            // different state.
            val item = list.getOrNull(holder.adapterPosition) as? CardState.Chooser
            if (item != null) {
                holder.bind(item)
            }
        }
    }

    inner class EmptyCardViewHolder(
        private val listItemCardEmptyBinding: EmptyCardBinding
    ) : ItemViewHolder<CardState.Empty>(listItemCardEmptyBinding.root) {

        /**
         * The item carries no data, so the bind only clips the layout to its outline and installs
         * the click handler.
         */
        override fun getOnBind(): View.(CardState.Empty) -> Unit = { _ ->
            listItemCardEmptyBinding.layout.clipToOutline = true
            listItemCardEmptyBinding.layout.setSafeClickListenerDefault {
                // The position is read at click time, not at bind time, so it stays correct after
                // drag moves. A click on a holder that is being removed is dropped.
                val pos = adapterPosition
                if(pos > RecyclerView.NO_POSITION) {
                    listener?.onEmptyCardClicked(pos)
                }
            }
        }
    }


    inner class CardChooserViewHolder(
        val binding: CardChooserItemBinding
    ) : ItemViewHolder<CardState.Chooser>(binding.root) {
        /**
         * This runs once per holder. It sets up paging snap on the inner list and a listener that
         * updates the description header whenever the snapped page changes.
         */
        init {
            binding.cardsToChoose.setHasFixedSize(true)
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.cardsToChoose)

            binding.cardsToChoose.addOnScrollListener(SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                { newPos ->
                    val cardToCreate = (binding.cardsToChoose.adapter as? CardListAdapter)?.list?.getOrNull(newPos)

                    val description = if(cardToCreate != null) {
                        when(cardToCreate.cardType) {
                            CardType.THIS_OR_THAT_ORIGINAL -> itemView.resources.getString(R.string.this_or_that_card_description)
                            CardType.THIS_OR_THAT_GAMER -> itemView.resources.getString(R.string.this_or_that_gamer_basics_card_description)
                            CardType.THIS_OR_THAT_POKEMON -> itemView.resources.getString(R.string.this_or_that_pokemon_card_description)
                            CardType.STAY_HOME -> itemView.resources.getString(R.string.stay_home_card_description)
                            CardType.PET_PROFILE -> itemView.resources.getString(R.string.pet_profile_card_description)
                            CardType.MBTI -> itemView.resources.getString(R.string.mbti_card_description)
                            CardType.LOVE_LANGUAGES -> itemView.resources.getString(R.string.love_languages_card_description)
                            CardType.STAR_SIGN -> itemView.resources.getString(R.string.star_sign_card_description)
                            CardType.SUMMONER_PROFILE -> itemView.resources.getString(R.string.summoner_profile_card_description)
                            CardType.WIZARDING_WORLD -> itemView.resources.getString(R.string.wizarding_world_card_description)
                            CardType.NEW_HORIZONS -> itemView.resources.getString(R.string.new_horizons_card_description)
                            CardType.TEXT_PROMPT -> itemView.resources.getString(R.string.text_prompt_card_description)
                            CardType.CONSOLE_COLLECTION -> itemView.resources.getString(R.string.console_collection_card_description)
                            CardType.COMPATIBILITY_PROFILE -> itemView.resources.getString(R.string.compat_prof_card_description)
                            CardType.ANIME -> itemView.resources.getString(R.string.anime_card_description)
                        }
                    } else {
                        // With no card under the snap position, the header shows the generic
                        // prompt instead of a card description.
                        itemView.resources.getString(R.string.take_your_pick)
                    }
                    binding.cardDescriptionHeader.setAutoSizeText(description, 6, 12, 1, TypedValue.COMPLEX_UNIT_SP)
                }
            ))
        }

        /**
         * Reuses the inner CardListAdapter when one is attached and only swaps in the chooser's
         * card list. A new adapter is created on the first bind or after clearAdapter.
         */
        override fun getOnBind(): View.(CardState.Chooser) -> Unit = { chooser ->
            binding.cardsToChoose.setHasFixedSize(true)
            // Reuse the current card list adapter, or create one if there is none
            val adapter = (binding.cardsToChoose.adapter as? CardListAdapter)
                ?: CardListAdapter { cardType ->
                    val adapterPos = adapterPosition
                    // The outer position is read when a card is chosen, so the listener gets the
                    // chooser slot's current index. The choice is dropped while the holder has no
                    // position.
                    if(adapterPos > RecyclerView.NO_POSITION) {
                        listener?.onCardChosen(cardType, adapterPos)
                    }
                }
            adapter.list = chooser.cards
            binding.cardsToChoose.adapter = adapter
        }

        /**
         * Setting the adapter to null is the signal that onViewAttachedToWindow checks before it
         * rebinds.
         */
        fun clearAdapter() {
            binding.cardsToChoose?.adapter = null
        }
    }

    /**
     * The values only need to be distinct and to match between getItemViewType, getCardViewType
     * and onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_EMPTY = 1
        const val VIEW_TYPE_CHOOSER = 2
        const val VIEW_TYPE_ANIME = 3
        const val VIEW_TYPE_THIS_OR_THAT = 4
        const val VIEW_TYPE_STAY_HOME = 5
        const val VIEW_TYPE_PET_PROFILE = 6
        const val VIEW_TYPE_MBTI = 7
        const val VIEW_TYPE_LOVE_LANGUAGES = 8
        const val VIEW_TYPE_STAR_SIGN = 9
        const val VIEW_TYPE_SUMMONER_PROFILE = 10
        const val VIEW_TYPE_WIZARDING_WORLD = 11
        const val VIEW_TYPE_NEW_HORIZONS = 12
        const val VIEW_TYPE_TEXT_PROMPT = 13
        const val VIEW_TYPE_CONSOLE_COLLECTION = 14
        const val VIEW_TYPE_COMPATIBILITY_PROFILE = 15
    }

    /**
     * Extends the card holders' own action listener, so a single object passed to the adapter
     * serves the card holders, the empty slots and the chooser.
     */
    interface Listener : CardViewHolder.CardActionListener {
        /**
         * cardType is the type picked in the chooser, and position is the outer adapter position
         * of the chooser slot.
         */
        fun onCardChosen(cardType: CardType, position: Int)
        /**
         * position is the adapter position of the tapped empty slot at click time.
         */
        fun onEmptyCardClicked(position: Int)
    }
}
