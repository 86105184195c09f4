/*
 * Supplies a RecyclerView with a list of photo URLs and shows each one in its own ImageView,
 * loaded through Glide with a placeholder and full disk caching. onBindViewHolder binds by
 * position and calls an optional listener whenever the last position is bound.
 */
package app.profile.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.glide.GlideApp
import com.selvavel.kippo.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ScrollingPhotoViewAdapter(val items: ArrayList<ScrollingPhotoViewAdapter.PhotoUrl>) :
    RecyclerView.Adapter<ScrollingPhotoViewAdapter.PhotoViewHolder>() {

    /**
     * Optional; while it is null, binding the last item notifies no one.
     */
    var listener: OnLastItemBoundListener? = null

    val itemsSnapshot = items.clone() as ArrayList<PhotoUrl>

    init {
        setHasStableIds(false)
    }

    interface OnLastItemBoundListener {
        fun onLastItemBound()
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(items[position])
        // Fires on every bind of the final position, so scrolling back to the end calls it again.
        // With three items it fires when position 2 is bound, and an empty list never fires it.
        if (position == items.size - 1) {
            listener?.onLastItemBound()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PhotoViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    class PhotoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.build_profile_scrolling_image,
                parent,
                false
            )
        ) {

        fun bind(photoUrl: PhotoUrl) {
            GlideApp.withView(itemView)
                .load(photoUrl.url)
                .placeholder(R.drawable.illustration_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((itemView as ImageView))

            // Replaces the layout params with LinearLayout ones of the same width and height plus
            // a top margin. getDimension returns a float pixel value, and toInt truncates it, so
            // 16.5 px becomes 16.
            itemView.layoutParams = LinearLayout.LayoutParams(itemView.layoutParams.width, itemView.layoutParams.height).apply {
                topMargin = itemView.context.resources.getDimension(R.dimen.spacing_normal).toInt()
            }
        }
    }

    data class PhotoUrl(val url: String)
}
