/*
 * Base holder for anime section rows. It owns an inner three-column grid of anime cards that the
 * user can drag to reorder. Construction wires the adapter, drag helper and grid layout once per
 * holder. Each bind then replaces the adapter's list with the section's anime. If the section has
 * none, it uses the subclass's getAnimeList. Subclasses also supply title and subtitle binding.
 */
package symeria

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemViewHolder
import app.common.SpacingItemDecoration
import anime.model.AnimeSection
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.card.anime.adapter.AnimeCardItem
import com.selvavel.kippo.app.screen.dialogs.card.anime.adapter.AnimeCardViewAdapter
import com.selvavel.kippo.domain.entities.AnimeEntity
import dragreorder.ReorderTouchHelper

abstract class SymeRiaHolder<T : AnimeSection>(
    parent: ViewGroup,
    listener: AnimeCardItem.Listener,
    layoutRes: Int
) : ItemViewHolder<T>(parent, layoutRes) {

    /**
     * One adapter per holder, reused across binds. The listener is passed through to it.
     */
    private val animeAdapter = AnimeCardViewAdapter(listener)

    init {
        // The layout must contain this RecyclerView; otherwise the !! throws during construction.
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.symeRiaRecyclerView)!!
        recyclerView.adapter = animeAdapter

        // Drag reordering acts on this holder's adapter.
        ReorderTouchHelper(recyclerView.adapter as AnimeCardViewAdapter)
            .attachToRecyclerView(recyclerView)
        setupRecyclerView(recyclerView, itemView.context, itemView.resources)
    }

    /**
     * An empty section falls back to the subclass list, which may contain null entries.
     */
    override fun getOnBind(): (View, T) -> Unit = { _, item ->
        val animeList = if (item.anime.isNotEmpty()) item.anime else getAnimeList()
        animeAdapter.setList(animeList)
    }

    abstract fun bindTitle(textView: TextView, resources: Resources)

    abstract fun bindSubtitle(textView: TextView, resources: Resources)

    abstract fun getAnimeList(): List<AnimeEntity?>

    fun setupRecyclerView(recyclerView: RecyclerView, context: Context, resources: Resources) {
        // Three columns. The spacing decoration is given the same count so its gaps line up with
        // the grid.
        recyclerView.setLayoutManager(GridLayoutManager(context, 3, RecyclerView.VERTICAL, false))

        // Disabled clipping lets card content draw into padding and beyond child bounds.
        recyclerView.setClipToPadding(false)
        recyclerView.setClipChildren(false)

        recyclerView.addItemDecoration(
            SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_12dp), 3)
        )
    }
}
