package photos

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickedAdapterItem
import app.adapter.TypedRecyclerViewAdapter
import app.glide.GlideApp
import app.touch.ItemTouchHelperAdapter
import app.ui.binding.ListItemPhotoBinding
import com.selvavel.kippo.R
import java.util.Collections

/**
 * Photo slots of a profile: a photo shows its image and a remove button, an empty slot
 * ([Uri.EMPTY]) shows the add tile. A tap on a slot is published on clicksObs with its position.
 */
class PhotoAdapter : TypedRecyclerViewAdapter<Uri, PhotoAdapter.PhotoViewHolder>(), ItemTouchHelperAdapter {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(ListItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) = holder.bind(list[position])

    override fun onItemMove(from: Int, to: Int): Boolean {
        Collections.swap(list, from, to)
        notifyItemMoved(from, to)
        return true
    }

    inner class PhotoViewHolder(private val binding: ListItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uri: Uri) {
            val empty = uri == Uri.EMPTY
            binding.interactButton.setImageResource(if (empty) R.drawable.ic_add_photo else R.drawable.ic_remove_photo)
            if (empty) {
                binding.image.setImageResource(R.drawable.photo_background)
            } else {
                GlideApp.with(binding.image).load(uri).placeholder(R.drawable.image_placeholder).into(binding.image)
            }
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) clicksRelay.accept(ClickedAdapterItem(position, list[position]))
            }
        }
    }
}
