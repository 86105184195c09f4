package com.selvavel.kippo.app.screen.main.profiles.builder.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.game.list.GameListAdapter
import app.profile.cards.CardListAdapter
import app.profile.cards.CardState
import app.profile.cards.ProfileCardsAdapter
import com.selvavel.kippo.R
import com.selvavel.kippo.app.GraphActivity
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.onboarding.photo.CropPhotoDialogFragment
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.testing.SignIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The profile builder as the profile tab's [button] opens it (GraphActivity over overlay_profile), for [home]'s
 * user, once it shows the view [shown].
 */
class Builder(val home: Home, button: Int = R.id.buildProfileBtn, shown: Int = R.id.gamesSearch) : AutoCloseable {
    private val app = home.app
    val controller: ActivityController<GraphActivity>

    init {
        home.bottomNav.selectedItemId = R.id.profile_nav_item
        app.idleUntil { home.tabs.currentDestination?.id == R.id.settingsHubFragment && home.tab?.view != null }
        home.click(home.tab!!.requireView().findViewById(button))
        controller = Robolectric.buildActivity(GraphActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup()
        app.idleUntil { viewOrNull<View>(shown) != null }
    }

    val activity: GraphActivity get() = controller.get()

    private fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }

    /** The fragments shown, dialogs last. */
    val fragments get() = activity.supportFragmentManager.fragments.flatMap { it.withChildren() }

    fun <T : View> viewOrNull(id: Int): T? = fragments.reversed().firstNotNullOfOrNull { it.view?.findViewById<T>(id) }

    fun <T : View> view(id: Int): T = viewOrNull(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")

    fun tap(id: Int) = home.click(view(id))

    /** Focuses the game search, types [text] and picks the first game it offers. */
    fun addGame(text: String) {
        view<EditText>(R.id.gamesSearch).apply { requestFocus(); setText(text) }
        val results = view<RecyclerView>(R.id.gameSearchResults)
        app.idleUntil { results.findViewHolderForAdapterPosition(0) != null && (results.adapter as GameListAdapter).list[0].name.startsWith(text) }
        home.click(results.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** The photo slot at [position]: a photo is removed; an empty slot opens the device's picker, which returns a new photo to crop. */
    fun tapPhoto(position: Int) {
        val slots = view<RecyclerView>(R.id.profilePhotos)
        app.idleUntil { slots.findViewHolderForAdapterPosition(position) != null }
        Thread.sleep(250) // taps on the slots are throttled by 200 ms of real time
        home.click(slots.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    fun pickAndCropPhoto() {
        // The device's picker (a chooser); the builder's own start is listed before it.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_CHOOSER }.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(SignIn.photo(activity)))
        val save = { fragments.filterIsInstance<CropPhotoDialogFragment>().firstOrNull()?.view?.findViewById<View>(R.id.saveBtn) }
        app.idleUntil { save()?.isEnabled == true }
        home.click(save())
    }

    val cards: RecyclerView get() = view(R.id.profileCards)

    private fun cardSlot(position: Int): View {
        app.idleUntil { cards.findViewHolderForAdapterPosition(position) != null }
        return cards.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the first empty card slot, then the card [type] in the card-type chooser it opens. */
    fun chooseCard(type: CardType) {
        val position = (cards.adapter as ProfileCardsAdapter).list.indexOf(CardState.Empty)
        check(cardSlot(position).height > 0) { "the empty card slot at $position has no height" }
        home.click(cardSlot(position))
        val chooser = { (cards.findViewHolderForAdapterPosition(position) as? ProfileCardsAdapter.CardChooserViewHolder)?.binding?.cardsToChoose }
        app.idleUntil { chooser()?.adapter != null }
        val index = (chooser()!!.adapter as CardListAdapter).list.indexOfFirst { it.cardType == type }
        chooser()!!.scrollToPosition(index)
        app.idleUntil { chooser()!!.findViewHolderForAdapterPosition(index) != null }
        home.click((chooser()!!.findViewHolderForAdapterPosition(index) as CardListAdapter.CardViewHolder).binding.createThisCardBtn)
    }

    /** Taps the card at [position]'s [button] (R.id.editCardBtn or R.id.deleteCardBtn). */
    fun cardAction(position: Int, button: Int) {
        app.idleUntil { cardSlot(position).findViewById<View>(button) != null }
        home.click(cardSlot(position).findViewById(button))
    }

    /** The dialog [T] once it shows. */
    fun <T : Fragment> dialog(type: Class<T>): T {
        try { app.idleUntil { fragments.any { type.isInstance(it) && it.view != null } } }
        catch (e: IllegalStateException) { throw AssertionError("no ${type.simpleName}; shown: ${fragments.map { it.javaClass.simpleName }}", e) }
        return fragments.filterIsInstance(type).first()
    }

    inline fun <reified T : Fragment> dialog(): T = dialog(T::class.java)

    /** Saves the profile (the builder's save button). */
    fun save() = home.click(fragments.filterIsInstance<ProfileBuilderFragment>().single().requireView().findViewById(R.id.saveBtn))

    override fun close() {
        controller.pause().stop().destroy()
    }
}
