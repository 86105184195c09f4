/*
 * Binds the profile's games row. Each bind re-creates the view binding from the row's view. Once
 * the AsyncFrameLayout has inflated, it attaches this holder's adapter to the games list and adds
 * spacing. It sets a plural title from the game count and the first name, and passes the games to
 * the adapter. Title and dot are shown or hidden together by showLabel.
 */
package app.people.profile

import android.view.View
import android.view.ViewGroup
import app.adapter.BaseViewHolder
import app.people.StableItemAdapter
import app.ui.binding.PeopleGamesItemBinding
import com.selvavel.kippo.R
import app.date.AsyncFrameLayout
import app.date.SpacingItemDecoration

class PeopleGamesViewHolder(parent: ViewGroup) :
    BaseViewHolder<ProfileItem.Games>(
        parent,
        R.layout.list_item_people_games
    ) {

    /**
     * Replaced on every bind and null before the first one, so every use goes through a safe call.
     */
    var binding: PeopleGamesItemBinding? = null
    /**
     * A single adapter per holder is kept across binds; each bind swaps its contents through
     * setList.
     */
    private val adapter = StableItemAdapter()

    override fun getOnBind(): (View, ProfileItem.Games) -> Unit = { view, viewData ->
        binding = PeopleGamesItemBinding.bind(view)

        (itemView as AsyncFrameLayout).invokeWhenInflated {
            binding?.gamesList?.apply {
                setHasFixedSize(true)
                adapter = this@PeopleGamesViewHolder.adapter
                // The count check keeps a rebind from stacking a second 15-unit spacing decoration
                // on the same list.
                if (itemDecorationCount == 0) addItemDecoration(
                    SpacingItemDecoration(
                        15
                    )
                )
            }
        }

        binding?.title?.text =
            view.resources.getQuantityString(
                R.plurals.people_games_title,
                viewData.games.size,
                viewData.firstName
            )

        adapter.setList(viewData.games)

        binding?.let { binding ->
            binding.title.visibility = if (viewData.showLabel) View.VISIBLE else View.GONE
            binding.dot.visibility = if (viewData.showLabel) View.VISIBLE else View.GONE
        }
    }
}
