/*
 * Shows an anime profile card whose body switches, through Android scene transitions, between a
 * favorites panel, a grid of shows and a single show's description, all sharing one scene root.
 * Once the card's async layout has inflated, the bind lambda builds the three scenes and the grid
 * adapter, sets the favorites enter action and enters that scene. Each scene's enter action
 * inflates its own binding into the shared root and stores it in a field that the matching bind
 * method then reads. Favorites clicks open a description or a shows list, and grid clicks open a
 * description that closes back to the grid.
 */
package app.profile.cards

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.transition.Scene
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.common.SpacingItemDecoration
import app.ext2.setSafeClickListenerDefault
import app.glide.GlideApp
import app.ui.binding.AnimeCardBinding
import app.ui.binding.AnimeShowsItemBinding
import app.ui.binding.ItemAnimeDescBinding
import app.ui.binding.ItemAnimeFavoritesBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import app.date.AsyncFrameLayout
import com.selvavel.kippo.domain.entities.AnimeEntity

class AnimeCardViewHolder(
    parent: ViewGroup,
    actionListener: CardViewHolder.CardActionListener?,
    isSelectable: Boolean
) : CardViewHolder<CardViewData.Anime>(
    parent,
    R.layout.list_item_anime_card,
    isSelectable,
    actionListener
) {

    /**
     * Set only inside invokeWhenInflated, so calling showDescription or showShowsList before the
     * layout has inflated throws on these lateinit fields.
     */
    private lateinit var favoriteScene: Scene
    private lateinit var showsScene: Scene
    private lateinit var descScene: Scene

    private lateinit var adapter: AnimeListAdapter

    /**
     * Grid position of the last clicked show. bindShowsList consumes it once and resets it to 0.
     * For example, clicking item 7 and then closing the description rebuilds the grid scrolled to
     * 7, while the next list opened from favorites starts at 0.
     */
    private var scrollPosition: Int = 0

    override fun getOnBind(): View.(CardViewData.Anime) -> Unit = { item ->
        binding = AnimeCardBinding.bind(this)

        (itemView as AsyncFrameLayout).invokeWhenInflated {
            // All three scenes use the same sceneRoot, so entering one replaces the views of
            // whichever scene was showing.
            favoriteScene =
                Scene.getSceneForLayout(binding?.sceneRoot, R.layout.item_anime_favorites, context)
            showsScene = Scene.getSceneForLayout(binding?.sceneRoot, R.layout.item_anime_shows, context)
            descScene = Scene.getSceneForLayout(binding?.sceneRoot, R.layout.item_anime_desc, context)

            adapter = AnimeListAdapter()
            // Results are observed on the main thread because the handler changes views. The
            // item!! throws if a click arrives without an item.
            adapter.clicksObs.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { click ->
                    scrollPosition = click.position
                    // Passing showsScene as the return target makes the description's close button
                    // re-enter the grid, which reruns its enter action with the same list.
                    showDescription(click.item!!, showsScene)
                }

            // Runs on every entry into this scene, including returns from other scenes, so the
            // favorites views are inflated and bound again each time.
            favoriteScene.setEnterAction {
                val inflater = LayoutInflater.from(context)
                favoritesBinding =
                    ItemAnimeFavoritesBinding.inflate(inflater, favoriteScene.sceneRoot, true)
                bindFavorites(item, favoriteScene.sceneRoot, {
                    showDescription(it, favoriteScene)

                }, { drawable, list ->
                    showShowsList(drawable, list)
                })
            }

            // With a null transition the first scene appears without animation.
            TransitionManager.go(favoriteScene, null)
        }

    }

    private fun showDescription(
        item: AnimeEntity.AnimeShow,
        scene: Scene
    ) {
        // The enter action is replaced on each call, so the description always shows the most
        // recently clicked show.
        descScene.setEnterAction {
            val inflater = LayoutInflater.from(favoriteScene.sceneRoot.context)
            descBinding =
                ItemAnimeDescBinding.inflate(inflater, favoriteScene.sceneRoot, true)
            bindDescription(descScene.sceneRoot, item, scene)
        }
        // This overload uses the default transition, unlike the initial entry.
        TransitionManager.go(descScene)
    }

    private fun showShowsList(drawable: Drawable?, list: List<AnimeEntity.AnimeShow>) {
        // The enter action keeps the last list and drawable, so returning from a description shows
        // the same list again.
        showsScene.setEnterAction {
            val inflater = LayoutInflater.from(favoriteScene.sceneRoot.context)
            showsBinding =
                AnimeShowsItemBinding.inflate(inflater, favoriteScene.sceneRoot, true)
            bindShowsList(showsScene.sceneRoot, drawable, list)
        }
        TransitionManager.go(showsScene)
    }

    private fun bindDescription(
        itemView: View,
        item: AnimeEntity.AnimeShow,
        scene: Scene
    ) {
        GlideApp.withView(itemView)
            .load(item.image)
            .into(descBinding!!.animeCoverImage)
        descBinding?.animeDescTitle?.text = item.title

        // The rating view is hidden when the rating is null or empty. It does not need to be made
        // visible again, because descBinding is inflated fresh on each entry and starts from the
        // layout's defaults.
        if (item.rating.isNullOrEmpty()) descBinding?.animeRating?.isVisible = false
        else descBinding?.animeRating?.text = item.rating

        if (item.popularity.isNullOrEmpty()) descBinding?.animePopularity?.isVisible = false
        else descBinding?.animePopularity?.text = item.popularity

        descBinding?.animeAirDate?.text = item.airDates
        descBinding?.animeGenres?.text = item.genres
        // The description is parsed as HTML, so tags in it become styled spans and are not shown
        // as text.
        val description: Spanned =
            Html.fromHtml(item.description, Html.FROM_HTML_MODE_COMPACT)
        descBinding?.animeDescription?.text = description

        // Goes back to whichever scene opened the description, either the favorites panel or the
        // grid.
        descBinding?.animeDescClose?.setSafeClickListenerDefault {
            TransitionManager.go(scene)
        }

    }

    private fun bindShowsList(
        itemView: View,
        drawable: Drawable?,
        list: List<AnimeEntity.AnimeShow>
    ) {

        showsBinding?.backButton?.setSafeClickListenerDefault {
            TransitionManager.go(favoriteScene)
        }
        showsBinding?.showLabel?.background = drawable

        // The one adapter is reused across entries. The layout manager and the spacing decoration
        // are applied to the newly inflated list each time, so each list view gets one decoration.
        adapter.setList(list)
        showsBinding?.infoList?.adapter = adapter
        showsBinding?.infoList?.layoutManager = GridLayoutManager(itemView.context, SPAN_COUNT)
        showsBinding?.infoList?.addItemDecoration(
            SpacingItemDecoration(
                itemView.resources.getDimensionPixelSize(R.dimen.spacing_8dp),
                SPAN_COUNT
            )
        )
        showsBinding?.infoList?.scrollToPosition(scrollPosition)
        scrollPosition = 0
    }

    companion object {

        /**
         * Column count shared by the grid layout manager and the spacing decoration, so the two
         * stay aligned.
         */
        const val SPAN_COUNT = 3

        /**
         * Builds a holder with no action listener that is not selectable.
         */
        fun create(parent: ViewGroup): AnimeCardViewHolder {
            return AnimeCardViewHolder(
                parent,
                null,
                false
            )
        }
    }

    var binding: AnimeCardBinding? = null
    private var favoritesBinding: ItemAnimeFavoritesBinding? = null
    private var descBinding: ItemAnimeDescBinding? = null
    private var showsBinding: AnimeShowsItemBinding? = null

    private fun bindFavorites(
        item: CardViewData.Anime,
        itemView: View,
        onShowClick: (AnimeEntity.AnimeShow) -> Unit,
        onListClick: (Drawable?, List<AnimeEntity.AnimeShow>) -> Unit
    ) {

        // Indices 1 and 2 go to cards two and three. Index 0 and any index above 2 go to card one,
        // so a fourth entry would overwrite the first card.
        item.data.topThree.forEachIndexed { index, card ->
            val show = when (index) {
                1 -> favoritesBinding!!.topThreeCardTwo
                2 -> favoritesBinding!!.topThreeCardThree
                else -> favoritesBinding!!.topThreeCardOne
            }
            GlideApp.withContext(itemView.context)
                .load(card.image)
                .into(show.binding.animeFavoriteImage)
            show.setTitle(card.title)
            show.binding.animeFavoriteImage.setSafeClickListenerDefault {
                onShowClick(card)
            }
        }

        GlideApp.withContext(itemView.context)
            .load(item.data.favoriteCharacters.image)
            .into(favoritesBinding!!.favoriteCharacterAvatar)

        favoritesBinding?.favoriteCharacterAvatar?.setSafeClickListenerDefault {
            // show!! throws if the favorite character has no show. The same holds for the title
            // line below, which runs during binding.
            onShowClick(item.data.favoriteCharacters.show!!)
        }
        favoritesBinding?.favoriteCharacterName?.text = item.data.favoriteCharacters.name
        favoritesBinding?.favoriteCharacterShow?.text = item.data.favoriteCharacters.show!!.title

        favoritesBinding?.currentlyWatchingInfo?.setSafeClickListenerDefault {
            // The background drawable depends on which list was clicked and is passed on to the
            // list label.
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.background_playing)
            onListClick(
                    drawable,
                    item.data.currentlyWatching
            )
        }

        favoritesBinding?.completedInfo?.setSafeClickListenerDefault {
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.background_completed)
            onListClick(
                    drawable,
                    item.data.completedAnime
            )
        }
    }
}
