/*
 * Tests the filters screen opened from the deck. Age drags, gender preference and distance choices
 * are saved to the signed-in user's backend settings, and the deck then shows only the seeded
 * people who match. drag turns slider values into touch coordinates and sends a down, move and up,
 * so the slider's own touch handling sets the values. Each save is confirmed by polling the
 * backend's settings map before the deck is checked.
 */
package com.selvavel.kippo.app.screen.main.settings

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.User
import com.google.android.material.slider.RangeSlider
import com.google.android.material.button.MaterialButton
import android.widget.TextView
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleFragment
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FiltersFragmentTest {
    private var home: Home? = null

    @After
    fun tearDown() {
        home?.app?.close()
    }

    /** The person the deck shows now (its view model's state; null when nobody is shown). */
    private fun Home.shownName(): String? =
        ((tab as? PeopleFragment)?.viewModel?.state?.blockingFirst() as? PeopleViewModel.State.Profile)?.user?.name

    /** The deck's Filters button, tapped: the filters screen's view. */
    private fun Home.openFilters(): View {
        // FiltersFragment replaces the deck as the tab, and the returned view belongs to it.
        click(tab!!.requireView().findViewById<View>(R.id.topFilterButton))
        app.idleUntil { tab is FiltersFragment }
        return tab!!.requireView()
    }

    /** Drags [slider]'s thumb at [from] to [to] as a finger does. */
    private fun Home.drag(slider: RangeSlider, from: Float, to: Float) {
        // Maps a value to its pixel on the track: a value a quarter of the way from valueFrom to
        // valueTo lands a quarter of trackWidth past trackSidePadding.
        fun x(value: Float) = slider.trackSidePadding + (value - slider.valueFrom) / (slider.valueTo - slider.valueFrom) * slider.trackWidth
        val y = slider.height / 2f
        // All three events share one down time, so the slider treats them as one gesture at
        // mid-height.
        val down = SystemClock.uptimeMillis()
        // The down at the thumb's current value grabs that thumb, and the move and the up at the
        // target drop it there.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, value) ->
            slider.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x(value), y, 0))
        }
        // Gives the app idle time so the slider's change is handled before the next drag or the
        // save.
        app.idle(2)
    }

    @Test
    fun savedAgesLeaveOnlyPeopleInsideThemInTheDeck() {
        val home = Home.launch(seed = {
            listOf("Adrian" to 22L, "Bogdan" to 36L, "Cyryl" to 37L, "Emil" to 50L).forEach { (name, age) ->
                edit { seedUser(name, "male", birthday = today().minusYears(age).minusDays(1), photoCount = 4) }
            }
        }).also { home = it }
        home.app.idleUntil { home.shownName() == "Adrian" }

        val filters = home.openFilters()
        val ages = filters.findViewById<RangeSlider>(R.id.ageSlider)!!
        // The lower thumb goes from 18 to 30, then the upper from 65 to 40, so the range becomes
        // 30 to 40.
        home.drag(ages, 18f, 30f)
        home.drag(ages, 65f, 40f)
        home.click(filters.findViewById<View>(R.id.saveBtn))
        // The maximum is polled until the save lands, and the minimum is asserted after it.
        home.app.idleUntil { home.app.backend.edit { home.me.settings["maximum_age_range"] == 40.0 } }
        home.app.backend.edit { assertEquals(30.0, home.me.settings["minimum_age_range"]) }

        // Each person the deck shows from now on is 30 to 40: Bogdan and Cyryl, then nobody.
        val shown = mutableListOf<String>()
        home.app.idleUntil {
            val state = (home.tab as? PeopleFragment)?.viewModel?.state?.blockingFirst()
            // A new name means the deck has moved on. Comparing with the last name keeps the same
            // person from being passed twice while the state is unchanged.
            if (state is PeopleViewModel.State.Profile && state.user!!.name != shown.lastOrNull()) {
                shown += state.user!!.name
                home.click(home.tab!!.requireView().findViewById<View>(R.id.passBtn))
            }
            // shown must be non-empty, so an EmptySearch before the filtered deck loads does not
            // end the loop early.
            state is PeopleViewModel.State.EmptySearch && shown.isNotEmpty()
        }
        // Ages 22 and 50 fall outside 30 to 40, which leaves 36 and 37 in seeding order.
        assertEquals(listOf("Bogdan", "Cyryl"), shown)
    }

    @Test
    fun agesDraggedCloseJustUnderTheTopAreKeptFourApartWithinTheSlider() {
        val home = Home.launch(seed = { edit { seedUser("Gus", "male", photoCount = 4) } }).also { home = it }
        home.app.idleUntil { home.shownName() == "Gus" }

        val filters = home.openFilters()
        val ages = filters.findViewById<RangeSlider>(R.id.ageSlider)!!
        home.drag(ages, 65f, 64f)
        // The upper thumb goes from 65 to 64 first, then the lower from 18 to 62. Saved values of
        // 60 and 64 show the lower value held four below the upper.
        home.drag(ages, 18f, 62f)
        home.click(filters.findViewById<View>(R.id.saveBtn))
        home.app.idleUntil { home.app.backend.edit { home.me.settings["minimum_age_range"] == 60.0 } }
        home.app.backend.edit { assertEquals(64.0, home.me.settings["maximum_age_range"]) }
    }

    @Test
    fun savedFiltersReachTheBackendAndTheDeckShowsOnlyPeopleInsideThem() {
        // The signed-in user is a man who wants to see men; he asks for women instead, near him only.
        val home = Home.launch(seed = {
            edit { seedUser("Gus", "male", photoCount = 4) }
            edit { seedUser("Hana", "female", photoCount = 4) }
            edit { seedUser("Ivy", "female", latitude = 10.0, photoCount = 4) }
        }).also { home = it }
        home.app.idleUntil { home.shownName() == "Gus" }

        val filters = home.openFilters()
        // Men off, women on, then local distance; the save sends all three together.
        home.click(filters.findViewById<View>(R.id.preferenceMen))
        home.click(filters.findViewById<View>(R.id.preferenceWomen))
        home.click(filters.findViewById<View>(R.id.distanceLocal))
        home.click(filters.findViewById<View>(R.id.saveBtn))

        home.app.idleUntil {
            // preference must equal a one-item list, so men must be off as well.
            home.app.backend.edit { home.me.settings["preference"] == listOf("female") }
        }
        home.app.backend.edit { assertEquals("local", home.me.settings["distance_type"]) }
        // Only Hana is a woman within his distance (Ivy lives about 690 miles away).
        home.app.idleUntil { home.shownName() == "Hana" }
        home.click(home.tab!!.requireView().findViewById<View>(R.id.passBtn))
        home.app.idleUntil { (home.tab as PeopleFragment).viewModel.state.blockingFirst() is PeopleViewModel.State.EmptySearch }
    }

    @Test
    fun nationalShowsAsChosenAndOnceSavedTheDeckShowsOnlyPeopleOfHisCountry() {
        // Sets a profile address with an empty city and the given country code.
        fun livesIn(user: User, country: String) { user.profile["address"] = linkedMapOf("city" to "", "country" to country) }
        val home = Home.launch(change = { profile["address"] = linkedMapOf("city" to "", "country" to "US") }, seed = {
            edit { livesIn(seedUser("Gus", "male", photoCount = 4), "FR") }
            edit { livesIn(seedUser("Jim", "male", photoCount = 4), "US") }
        }).also { home = it }
        // Before the national filter is saved, the deck first shows the person from another
        // country.
        home.app.idleUntil { home.shownName() == "Gus" }

        val filters = home.openFilters()
        home.click(filters.findViewById<View>(R.id.distanceNational))
        // After the tap only national reads checked, so the three buttons act as a single choice.
        val distances = listOf(R.id.distanceLocal, R.id.distanceNational, R.id.distanceGlobal).map { filters.findViewById<MaterialButton>(it)!!.isChecked }
        assertEquals(listOf(false, true, false), distances)
        home.click(filters.findViewById<View>(R.id.saveBtn))

        home.app.idleUntil { home.app.backend.edit { home.me.settings["distance_type"] == "national" } }
        // After saving, the deck moves to the person whose country matches the signed-in user's.
        home.app.idleUntil { home.shownName() == "Jim" }
    }
}
