/*
 * Binds a compatibility profile card whose swipeable pages come from the item's data. The pager
 * setup needs the async layout to be inflated first, so registering the page callback, attaching
 * the adapter and installing the page transformers are deferred until then. Each bind rebuilds the
 * page list and the indicator count. On each page selection, and once after the first layout,
 * showPage moves the indicator and cross-fades the background and title switchers. The binding,
 * the adapter and the last shown page are kept between binds.
 */
package app.profile.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.compat.card.CompatCardAdapter
import app.compat.card.CompatCardDesign
import app.compat.card.toCardPages
import app.date.AsyncFrameLayout
import app.logging.Logger2
import app.ui.binding.CompatProfCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData

class CompatibilityProfileViewHolder(
    parent: ViewGroup,
    listener: CardViewHolder.CardActionListener?,
    visible: Boolean
) : CardViewHolder<CardViewData.CompatibilityProfile>(
    parent,
    R.layout.list_item_compat_prof_card,
    visible,
    listener
) {
    private val adapter = CompatCardAdapter()

    var binding: CompatProfCardBinding? = null
    /**
     * Holds the last page shown in the switchers so they animate only when the page design class
     * changes, not on every selection.
     */
    private var selectedPage: CompatCardDesign? = null
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            showPage(position)
        }
    }
    override fun getOnBind(): (View, CardViewData.CompatibilityProfile) -> Unit = { view, item ->
        binding = CompatProfCardBinding.bind(view)

        (itemView as AsyncFrameLayout).invokeWhenInflated {
            // Unregistering first keeps rebinds from stacking the same callback, which would run
            // showPage twice per swipe.
            binding?.cardPager?.unregisterOnPageChangeCallback(pageChangeCallback)
            binding?.cardPager?.registerOnPageChangeCallback(pageChangeCallback)
            binding?.cardPager?.adapter = adapter

            // ViewPager2 keeps its pages in an internal RecyclerView as child 0; the safe cast
            // leaves overscroll untouched if that child is anything else.
            val recyclerView = binding?.cardPager?.getChildAt(0) as? RecyclerView
            recyclerView?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            // Parallax shift of the page image while swiping
            val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
                val pageWidth = page.width
                when {
                    // Pages more than one width away are off screen, so their image offset is left
                    // as it is.
                    position < -1 || position > 1 -> { } // Do nothing
                    else -> {
                        // The image moves against the page at half its offset. With a width of
                        // 1000 and position 0.5, the image shifts by -250, so it trails the swipe
                        // and gives the parallax.
                        val offsetX = -position * pageWidth / 2
                        page.findViewById<View>(R.id.pageImg)?.translationX = offsetX
                    }
                }
            }

            binding?.cardPager?.setPageTransformer(CompositePageTransformer().apply {
                addTransformer(pageTransformer)
                // The gap between pages equals the card's own width, read when this inflation
                // callback runs.
                addTransformer(MarginPageTransformer(itemView.width))
            })
        }

        val pages = item.data.toCardPages()
        Logger2.log("item.data.toCardPages() result: $pages | item.data: ${item.data}")
        binding?.pageIndicator?.count = pages.size
        adapter.setList(pages)

        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself so it fires only once per bind, after the first
                // layout has given the pager a current item.
                view.removeOnLayoutChangeListener(this)

                showPage(binding!!.cardPager.currentItem)
            }
        })
    }

    private fun showPage(index: Int) {
        (itemView as AsyncFrameLayout).invokeWhenInflated {
            binding?.pageIndicator?.selected = index

            adapter.list.getOrNull(index)?.let { newPage ->
                if (newPage::class.java != selectedPage?.let { it::class.java }) {
                    selectedPage = newPage

                    // Posting defers the switcher changes to the view's message queue instead of
                    // running them inside the page-change callback.
                    post {
                        binding!!.backgroundSwitcher.apply {
                            (nextView as ImageView).setImageResource(newPage.drawableRes)
                            showNext()
                        }
                        binding!!.titleSwitcher.apply {
                            (nextView as TextView).setText(newPage.stringRes)
                            showNext()
                        }
                    }
                }
            } ?: run {
                // An index beyond the list, including on an empty list, is only logged.
                Logger2.log("Adapter list was empty ${adapter.list} and client attempted to go to position: $index")
            }
        }
    }

    companion object FACTORY {
        fun create(parent: ViewGroup): CompatibilityProfileViewHolder {
            return CompatibilityProfileViewHolder(parent, null, false)
        }
    }
}
