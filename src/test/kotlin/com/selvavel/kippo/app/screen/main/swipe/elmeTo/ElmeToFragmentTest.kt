/*
 * Drives the likes-you screen in a Robolectric app. Each test launches Home with three seeded
 * users who each like the signed-in user, waits for the people tab and the pill showing their
 * count, then taps the pill. Without Infinity the tap leads to a paywall whose title carries the
 * count. With Infinity the grid shows the filter counts, a liker's profile opens from the list,
 * and liking back brings the match dialog and a match on the backend. The `home` field lets
 * tearDown close whichever app the test started.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.User
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleFragment
import com.selvavel.kippo.app.screen.main.swipe.matchcreated.MatchCreatedDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ElmeToFragmentTest {
    /**
     * Set as soon as likedBy launches the app, so tearDown can close it even if a later wait
     * fails.
     */
    private var home: Home? = null
    /**
     * The seed block adds the three seeded users here, and the `then` block reads this list to
     * make each of them like the signed-in user.
     */
    private val likers = mutableListOf<User>()

    @After
    fun tearDown() {
        home?.app?.close()
    }

    /** A dating user (with Infinity if [premium]) whom two men and a woman liked, who taps the likes-you pill. */
    private fun likedBy(premium: Boolean = false): Home {
        val home = Home.launch(
            then = { me -> likers.forEach { like(it.id, me.id) } },
            seed = {
                likers += edit { seedUser("Ivo", "male", photoCount = 4) }
                likers += edit { seedUser("Jon", "male", photoCount = 4) }
                likers += edit { seedUser("Kim", "female", photoCount = 4) }
            },
        ).also { home = it }
        // Becoming Infinity and looking up the pill both need the people tab to be in place first.
        home.app.idleUntil { home.tab is PeopleFragment }
        if (premium) home.becomeInfinity()
        // Looks the pill up again on each call, so the wait below sees the current tab's view
        // rather than one captured too early.
        val pill = { home.tab!!.view?.findViewById<View>(R.id.elmeToPill) }
        // The pill shows how many people liked the user.
        home.app.idleUntil { pill()?.isShown == true && home.tab!!.view?.findViewById<TextView>(R.id.elmeToCount)?.text?.toString() == "3" }
        // The wait above has already found the pill shown, so `pill()` is not null here.
        home.click(pill()!!)
        return home
    }

    @Test
    fun withoutInfinityThePillOpensThePaywallWithTheCount() {
        val home = likedBy()
        home.app.idleUntil { home.tab is ElmeToPaywallDialogFragment }
        val title = home.tab!!.requireView().findViewById<TextView>(R.id.title)!!.text.toString()
        // The title is passed as the failure message, so a failing run shows the text that was
        // actually there.
        assertTrue(title, title.contains("3"))
    }

    @Test
    fun likesYouShowsTheCountsThePreviewAndALikeMakesAMatch() {
        val home = likedBy(premium = true)
        home.app.idleUntil { home.tab is ElmeToFragment }
        val grid = home.tab!!.requireView()
        // Everyone who liked the user; under their preferences (men) only the two men.
        home.app.idleUntil { grid.findViewById<TextView>(R.id.everyoneFilterCount)!!.text.toString() == "3" }
        // Ivo and Jon match the men preference, and Kim is filtered out: 3 likers, 2 under
        // preferences.
        assertEquals("2", grid.findViewById<TextView>(R.id.preferencesFilterCount)!!.text.toString())
        val people = grid.findViewById<RecyclerView>(R.id.elmeToScroll)!!
        home.app.idleUntil { people.childCount > 0 }
        home.click(people.getChildAt(0))
        home.app.idleUntil { home.tab is ElmeToUserFragment }
        home.click(home.tab!!.requireView().findViewById<View>(R.id.elmeToLikeBtn))
        home.app.idleUntil { home.tab is MatchCreatedDialogFragment }
        // Uses `any` because the first grid child may be any of the three likers.
        home.app.backend.edit { assertTrue(likers.any { matchBetween(home.me.id, it.id) != null }) }
    }
}
