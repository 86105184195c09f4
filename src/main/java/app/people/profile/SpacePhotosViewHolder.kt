/*
 * Binds a profile item's list of photo URLs into a nested RecyclerView, where each photo is drawn
 * with Glide into a rounded image view. The outer holder sets up the nested list once and keeps a
 * single PhotoAdapter for its whole life, only swapping the adapter's list on each bind.
 * PhotoAdapter records the parent's width when it creates a row. It then sizes every bound row to
 * a fraction of that width.
 */
package app.people.profile

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseViewHolder
import app.adapter.ItemViewHolder
import app.adapter.TypedRecyclerViewAdapter
import app.date.SpacingItemDecoration
import app.ext2.setSafeClickListenerDefault
import app.glide.GlideApp
import app.ui.binding.PeopleSpacesPhotosBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selvavel.kippo.R
import com.google.android.material.imageview.ShapeableImageView
import kotlin.properties.Delegates

class SpacePhotosViewHolder(
    parent: ViewGroup,
) : BaseViewHolder<ProfileItem.SpacePhotos>(
    parent,
    R.layout.list_item_people_spaces_photos
) {

    companion object {
        /**
         * Fraction of the nested list's width given to each photo: a 1000px-wide list gives 400px
         * photos.
         */
        const val widthRatio = 0.4
    }

    private val adapter: PhotoAdapter = PhotoAdapter()

    override fun getOnBind(): (View, ProfileItem.SpacePhotos) -> Unit = { itemView, item ->
        PeopleSpacesPhotosBinding.bind(itemView).apply {
            // Holders are rebound as they are recycled. Without this guard, each bind would add
            // another spacing decoration and stack the gaps.
            if (list.adapter != null) return@apply
            list.apply {
                setHasFixedSize(true)
                addItemDecoration(
                    app.date.SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_10dp))
                )
                adapter = this@SpacePhotosViewHolder.adapter
            }
        }

        adapter.setList(item.photos.map { it })
    }

    inner class PhotoAdapter : TypedRecyclerViewAdapter<String, PhotoAdapter.PhotoViewHolder>() {
        /**
         * Reading this before the first onCreateViewHolder throws. Rows are always created before
         * they are bound, so onBindViewHolder sees a value.
         */
        var parentWidth: Int by Delegates.notNull()

        init {
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            // Clicks are wired to an empty handler, so tapping a photo does nothing.
            val vh = PhotoViewHolder(parent) {}
            val width = vh.itemView.context.resources.getDimensionPixelSize(R.dimen.dope_profile_width_height)
            // This width is temporary, because onBindViewHolder replaces the layout params with
            // the ratio-based width.
            vh.itemView.layoutParams = ViewGroup.LayoutParams(width, vh.itemView.layoutParams.height)
            // The parent may not be laid out yet, so fall back to its measured width
            parentWidth = if (parent.width == 0) parent.measuredWidth else parent.width
            return vh
        }

        /**
         * Ids come from the photo's position, so every row has its own id even when a photo repeats.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            holder.bind(getList()[position])
            // Sets the width to parentWidth × 0.4, truncated, and the height to -1 (MATCH_PARENT),
            // so each row fills the list's height.
            holder.itemView.layoutParams = RecyclerView.LayoutParams((parentWidth * widthRatio).toInt(), -1)
        }

        inner class PhotoViewHolder(
            parent: ViewGroup,
            private val onItemClick: (String) -> Unit,
        ) : ItemViewHolder<String>(parent, R.layout.item_rounded_photo) {

            override fun getOnBind(): (View, String) -> Unit = { view, item ->
                GlideApp.with(view)
                    .load(item)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view as ShapeableImageView)
                view.setSafeClickListenerDefault {
                    onItemClick.invoke(item)
                }
            }
        }
    }
}
