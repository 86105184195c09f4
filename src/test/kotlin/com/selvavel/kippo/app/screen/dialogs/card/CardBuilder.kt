package com.selvavel.kippo.app.screen.dialogs.card

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.profile.cards.CardListAdapter
import app.profile.cards.ProfileCardsAdapter
import backend.BackendServer
import backend.User
import backend.solidPng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvavel.kippo.R
import com.selvavel.kippo.app.GraphActivity
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import com.selvavel.kippo.testing.passTime
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A signed-in returning user with four uploaded photos (the builder saves only a profile whose photo slots are set). */
fun BackendServer.builderUser(name: String): User {
    val photos = edit {
        (1..4).map { n ->
            val (url, signed) = createUpload("png")
            completeUpload(photoKey(url), signed.substringAfter("signature="), solidPng(0x43A047 + n))
            url
        }
    }
    return signedInUser(name) { profile["photos"] = photos }
}

/**
 * The profile builder as the user opens it: the profile tab's "build profile" button starts GraphActivity on it.
 * Card dialogs open over it; [save] saves the profile to the backend.
 */
class CardBuilder(val app: AppLauncher) : AutoCloseable {
    val graph = run {
        app.idleUntil { app.navController.currentDestination!!.hierarchy.any { it.id == R.id.main_nav_graph } }
        val main = app.currentFragment!!
        app.idleUntil { main.view?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) != null }
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.profile_nav_item
        val tabs = main.childFragmentManager.findFragmentById(R.id.homeTabNavHost) as NavHostFragment
        app.idleUntil { tabs.navController.currentDestination?.id == R.id.settingsHubFragment }
        app.idle(4)
        tabs.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.buildProfileBtn)!!.performClick()
        Robolectric.buildActivity(GraphActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup()
    }
    val activity: GraphActivity get() = graph.get()
    private val host get() = activity.supportFragmentManager.fragments.first()

    private fun Fragment.allFragments(): List<Fragment> =
        listOf(this) + childFragmentManager.fragments.flatMap { it.allFragments() }

    /** The card dialog shown now, once it is up. */
    val dialog: DialogFragment
        get() {
            app.idleUntil { host.allFragments().any { it is DialogFragment && it.view != null } }
            return host.allFragments().last { it is DialogFragment } as DialogFragment
        }

    fun <T : View> dialogView(id: Int): T = dialog.requireView().findViewById(id) ?: error("no view $id in the dialog")

    fun <T : View> builderView(id: Int): T? =
        host.allFragments().filter { it !is DialogFragment }.firstNotNullOfOrNull { it.view?.findViewById<T>(id) }

    fun tap(view: View) {
        app.passTime()
        check(view.isEnabled) { "${view.javaClass.simpleName} is disabled" }
        view.performClick()
        app.idle(2)
    }

    /** Opens the card-type chooser on the first empty slot and picks [type] there. */
    fun chooseCard(type: CardType) {
        app.idleUntil { builderView<RecyclerView>(R.id.profileCards)?.findViewHolderForAdapterPosition(0) != null }
        val cards = builderView<RecyclerView>(R.id.profileCards)!!
        val empty = (0 until cards.adapter!!.itemCount).first {
            cards.adapter!!.getItemViewType(it) == ProfileCardsAdapter.VIEW_TYPE_EMPTY
        }
        cards.scrollToPosition(empty)
        app.idleUntil { cards.findViewHolderForAdapterPosition(empty) != null }
        tap(cards.findViewHolderForAdapterPosition(empty)!!.itemView)
        app.idleUntil { builderView<RecyclerView>(R.id.cardsToChoose)?.adapter != null }
        val chooser = builderView<RecyclerView>(R.id.cardsToChoose)!!
        val position = (chooser.adapter as CardListAdapter).list.indexOfFirst { it.cardType == type }
        chooser.scrollToPosition(position)
        app.idleUntil { chooser.findViewHolderForAdapterPosition(position) != null }
        tap(chooser.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.createThisCardBtn)!!)
    }

    /** The builder's save: the profile with its cards goes to the backend. */
    fun save() = tap(builderView(R.id.saveBtn)!!)

    override fun close() {
        graph.pause().stop().destroy()
    }
}

/** The payload of [me]'s card of [type] once the backend holds it (the builder's save sends card_modules). */
@Suppress("UNCHECKED_CAST")
fun AppLauncher.savedCard(me: User, type: String): Map<String, Any?> {
    fun find() = backend.edit {
        ((me.profile["card_modules"] as? Map<String, Any?>)?.get("modules") as? List<Map<String, Any?>>)
            ?.firstOrNull { it["type"] == type }?.get("payload") as? Map<String, Any?>
    }
    try {
        idleUntil { find() != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("no $type card saved: " + backend.edit { me.profile["card_modules"] }, e)
    }
    return find()!!
}
