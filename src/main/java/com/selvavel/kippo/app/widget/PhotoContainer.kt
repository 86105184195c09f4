/*
 * Shows a set of photos in a rounded frame, either as a grid of image tiles or as a horizontal,
 * snapping, circular swiper, and animates one overlay image between the two views. Assigning
 * photoUrls tags each grid ImageView with its URL, loads the images through Glide and passes the
 * same URLs to the swiper's adapter. Tapping a tile or a swiper item launches a suspend animation
 * in animationScope, so nothing animates while that scope is null. Each animation disables the
 * grid, puts the overlay in its start state and waits for layout. It then posts a delayed
 * transition that moves the overlay to its end state, and when that ends it swaps visibility and
 * re-enables the grid.
 */
package com.selvavel.kippo.app.widget

import android.content.Context
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selvavel.kippo.R
import app.ui.binding.PhotoContainerBinding
import app.ui.binding.ViewPhotoGridBinding
import ext.awaitLayout
import ext.awaitScrollEnd
import ext.deepForEach
import ext.setSafeClickListenerDefault
import app.glide.GlideApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.people.CircularPhotoAdapter

class PhotoContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: PhotoContainerBinding =
        PhotoContainerBinding.bind(View.inflate(context, R.layout.view_photo_container, this))
    var photoGridBinding: ViewPhotoGridBinding = binding.viewPhotoGrid

    /**
     * Scope that click handlers launch animations in; the launch is skipped while this is null.
     */
    var animationScope: CoroutineScope? = null
    var photoUrls: List<String> = emptyList()
        set(value) {
            field = value

            // Images and URLs are paired by zip, so extra entries on either side are dropped. With
            // 4 tiles and 3 URLs, the fourth tile keeps its old image and tag, and the swiper gets
            // only 3 URLs.
            photoGridBinding.apply {
                val images = photoGrid.children.filterIsInstance<ImageView>()
                images.zip(value.asSequence()).apply {
                    (binding.photoSwiper.adapter as? CircularPhotoAdapter)?.apply {
                        // The pairs are keyed by ImageView, so the map's values keep the zipped
                        // URL order for the swiper list.
                        val urls = toMap().values.toList()
                        setList(urls)
                    }
                }.forEach { (image, url) ->
                    image.setTag(R.id.tag_url, url)

                    GlideApp.withView(this@PhotoContainer)
                        .load(url)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(image)
                }

            }
        }

    /**
     * Declared before init so that setupSwiper finds it already constructed. A tap on a swiper
     * item reports the item's URL and starts the reverse animation.
     */
    private val adapter = CircularPhotoAdapter { urlTag ->
        animationScope?.launch {
            animateFromSwiperToGrid(urlTag)
        }
    }

    init {
        clipToOutline = true

        // Clips the container to its rounded background
        background = ResourcesCompat.getDrawable(resources, R.drawable.photo_background, null)
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true

        // Both setups run once here. Clicks go to the grid's current ImageView children, so tiles
        // added later get no listener.
        setupImageClicks()
        setupSwiper()
    }

    /**
     * Loads the specified image URL into the animation view.
     */
    private fun setAnimImage(url: String) {
        // waitForLayout makes Glide size the request only after the overlay has been laid out with
        // its new layout params.
        GlideApp.withView(this)
            .load(url)
            .into(binding.animView.root)
            .waitForLayout()
    }

    /**
     * Performs an animated transition from the selected photo in the grid view
     * to the swiper view.
     */
    suspend fun animateFromGridToSwiper(view: View) {
        // Tiles without a URL tag, such as tiles never filled by photoUrls, do not animate.
        val url = getUrlTag(view) ?: return

        // Blocks further taps until the transition's end listener re-enables the grid.
        photoGridBinding.photoGrid.deepForEach {
            isEnabled = false
        }

        positionAnimViewOver(view)
        setAnimImage(url)

        binding.animView.root.isVisible = true

        // The swiper must be laid out before it can scroll to the matching item. The transition is
        // posted only after the scroll settles, so the swiper is in place when it becomes visible.
        awaitLayout(this)
        scrollSwiperTo(url)
        awaitScrollEnd(binding.photoSwiper)

        post(::runGridToSwiperTransition)
    }

    /**
     * Performs an animated transition from the selected photo in the swiper view
     * back to the matching photo in the grid view.
     */
    suspend fun animateFromSwiperToGrid(url: String) {
        // Returns without changing any visibility if no grid tile carries this URL.
        val gridView = findGridViewByUrl(url) ?: return

        photoGridBinding.photoGrid.isVisible = true
        // Invisible rather than gone, so the swiper keeps its layout while the overlay covers it.
        binding.photoSwiper.isInvisible = true

        photoGridBinding.photoGrid.deepForEach {
            isEnabled = false
        }

        // The overlay starts full size over the swiper. runSwiperToGridTransition then shrinks it
        // onto the tile.
        resetAnimViewLayout()
        setAnimImage(url)

        binding.animView.root.isVisible = true

        awaitLayout(this)
        post { runSwiperToGridTransition(gridView) }
    }

    /**
     * ChangeBounds animates the overlay's size and position, and ChangeImageTransform animates its
     * image matrix. Only the overlay is targeted.
     */
    private fun createTransitionSet(): TransitionSet {
        return TransitionSet()
            .addTransition(ChangeBounds())
            .addTransition(ChangeImageTransform())
            .addTarget(binding.animView.root)
    }

    private fun findGridViewByUrl(url: String): View? {
        // If several tiles share a URL, the first one in child order wins.
        return photoGridBinding.photoGrid.children.firstOrNull {
            it.getTag(R.id.tag_url) == url
        }
    }

    private fun getUrlTag(view: View): String? {
        return view.getTag(R.id.tag_url)?.toString()
    }

    /**
     * Sets up safe click listeners on the grid images that launch
     * the grid-to-swiper animation.
     */
    private fun setupImageClicks() {
        val images = photoGridBinding.photoGrid.children.filterIsInstance<ImageView>()

        images.forEach { img ->
            img.setSafeClickListenerDefault { view ->
                animationScope?.launch {
                    animateFromGridToSwiper(view)
                }
            }
        }
    }

    /**
     * Configures the swiper RecyclerView
     */
    private fun setupSwiper() {
        binding.photoSwiper.apply {
            setHasFixedSize(true)
            adapter = this@PhotoContainer.adapter
            // Horizontal and not reversed, so adapter positions run left to right.
            layoutManager = PreloadLinearLayoutManager(this@PhotoContainer.context, RecyclerView.HORIZONTAL, false).apply {
                // Prefetches photo items
                setAdjacentPrefetchItemCount(3)
            }

            // Snaps to the center of an image
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }

    /**
     * Resets the transition view to fill the PhotoContainer.
     */
    private fun resetAnimViewLayout() {
        binding.animView.root.apply {
            // New params replace any margins left by positionAnimViewOver, so those are zeroed
            // explicitly.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                leftMargin = 0
                topMargin = 0
            }
        }
    }

    private fun positionAnimViewOver(view: View) {
        binding.animView.root.apply {
            // Copies the tile's size, and its left and top within its own parent, as the overlay's
            // size and margins.
            layoutParams = FrameLayout.LayoutParams(view.width, view.height).apply {
                leftMargin = view.left
                topMargin = view.top
            }
        }
    }

    private fun scrollSwiperTo(url: String) {
        val index = adapter.list.indexOf(url)

        // URLs missing from the adapter leave the swiper where it is.
        if (index > -1) {
            // Offsets into the middle of the circular adapter's items
            binding.photoSwiper.scrollToPosition(
                adapter.itemCount / 2 + 1 + index
            )
        }
    }

    private fun runGridToSwiperTransition() {
        // beginDelayedTransition records the current state, which is the overlay over the tile.
        // The layout change made right after it, resetting the overlay to full size, is what gets
        // animated.
        TransitionManager.beginDelayedTransition(
            this,
            createTransitionSet().addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) = Unit
                // Only a completed transition swaps the grid for the swiper and re-enables taps,
                // because cancel, pause and resume do nothing.
                override fun onTransitionEnd(transition: Transition) {
                    photoGridBinding.photoGrid.isGone = true
                    binding.photoSwiper.isVisible = true
                    binding.animView.root.isGone = true
                    photoGridBinding.photoGrid.deepForEach {
                        isEnabled = true
                    }
                }

                override fun onTransitionCancel(transition: Transition) = Unit
                override fun onTransitionPause(transition: Transition) = Unit
                override fun onTransitionResume(transition: Transition) = Unit
            })
        )

        resetAnimViewLayout()
    }

    private fun runSwiperToGridTransition(gridView: View) {
        // The starting state captured here is the full-size overlay. Moving it over the tile
        // afterwards is what gets animated.
        TransitionManager.beginDelayedTransition(
            this,
            createTransitionSet().addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) = Unit
                // The grid is already visible, so the end of the transition only removes the
                // overlay and restores taps.
                override fun onTransitionEnd(transition: Transition) {
                    binding.animView.root.isGone = true
                    photoGridBinding.photoGrid.deepForEach {
                        isEnabled = true
                    }
                }

                override fun onTransitionCancel(transition: Transition) = Unit
                override fun onTransitionPause(transition: Transition) = Unit
                override fun onTransitionResume(transition: Transition) = Unit
            })
        )

        positionAnimViewOver(gridView)
    }
}
