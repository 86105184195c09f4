package photos

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ClickedAdapterItem
import app.adapter.ItemViewHolder
import app.adapter.TypedRecyclerViewAdapter
import app.ext2.setSafeClickListenerDefault
import app.ui.binding.PhotoItemBinding
import com.selvavel.kippo.R

/**
 * The photo slots of a profile, in order: each holds a photo's uri or, as [Uri.EMPTY], an empty slot
 * to fill. A click on a slot is reported on clicksObs with its position and uri.
 */
class PhotoAdapter : TypedRecyclerViewAdapter<Uri, PhotoAdapter.PhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(PhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) = holder.bind(list[position])

    inner class PhotoViewHolder(private val binding: PhotoItemBinding) : ItemViewHolder<Uri>(binding.root) {

        override fun getOnBind(): (View, Uri) -> Unit = { view, uri ->
            if (uri == Uri.EMPTY) {
                binding.root.setImageResource(R.drawable.image_placeholder)
            } else {
                binding.root.setImageURI(uri)
            }
            view.setSafeClickListenerDefault {
                clicksRelay.accept(ClickedAdapterItem(bindingAdapterPosition, uri))
            }
        }
    }
}
