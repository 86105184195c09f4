/*
 * Grid adapter for the likers. Each cell shows the name, the age, the first game's name (or
 * nothing), a DM icon when incomingDm is set and the first photo, with a placeholder when there is
 * none. Taps go out through clicks as the clicked position and user.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickedAdapterItem
import app.adapter.TypedRecyclerViewAdapter
import app.glide.GlideApp
import app.ui.binding.ElmeToUserItemBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.User
import io.reactivex.Observable

/** The grid of people who liked the user: photo, name, age and first game; a tap opens them. */
class ElmeToAdapter : TypedRecyclerViewAdapter<User, ElmeToAdapter.ViewHolder>() {
    /**
     * A getter, so each read returns the inherited clicksObs.
     */
    val clicks: Observable<ClickedAdapterItem<User>> get() = clicksObs

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ElmeToUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = list[position]
        with(holder.binding) {
            userName.text = user.name
            age.text = user.age.toString()
            gameLabel.text = user.games.firstOrNull()?.name.orEmpty()
            elmeToDmIcon.isVisible = user.incomingDm != null
            // Reset on every bind, since recycled holders may carry an earlier state.
            mask.isVisible = false
            GlideApp.with(userAvatar).load(user.photos.firstOrNull()).placeholder(R.drawable.shape_empty_image).into(userAvatar)
            // bindingAdapterPosition is read at tap time, so it stays current after items move.
            root.setOnClickListener { clicksRelay.accept(ClickedAdapterItem(holder.bindingAdapterPosition, user)) }
        }
    }

    class ViewHolder(val binding: ElmeToUserItemBinding) : RecyclerView.ViewHolder(binding.root)
}
