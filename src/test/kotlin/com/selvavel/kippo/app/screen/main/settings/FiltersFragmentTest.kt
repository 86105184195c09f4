package com.selvavel.kippo.app.screen.main.settings

import android.view.View
import backend.User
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
        click(tab!!.requireView().findViewById<View>(R.id.topFilterButton))
        app.idleUntil { tab is FiltersFragment }
        return tab!!.requireView()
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
        home.click(filters.findViewById<View>(R.id.preferenceMen))
        home.click(filters.findViewById<View>(R.id.preferenceWomen))
        home.click(filters.findViewById<View>(R.id.distanceLocal))
        home.click(filters.findViewById<View>(R.id.saveBtn))

        home.app.idleUntil {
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
        fun livesIn(user: User, country: String) { user.profile["address"] = linkedMapOf("city" to "", "country" to country) }
        val home = Home.launch(change = { profile["address"] = linkedMapOf("city" to "", "country" to "US") }, seed = {
            edit { livesIn(seedUser("Gus", "male", photoCount = 4), "FR") }
            edit { livesIn(seedUser("Jim", "male", photoCount = 4), "US") }
        }).also { home = it }
        home.app.idleUntil { home.shownName() == "Gus" }

        val filters = home.openFilters()
        home.click(filters.findViewById<View>(R.id.distanceNational))
        val distances = listOf(R.id.distanceLocal, R.id.distanceNational, R.id.distanceGlobal).map { filters.findViewById<MaterialButton>(it)!!.isChecked }
        assertEquals(listOf(false, true, false), distances)
        home.click(filters.findViewById<View>(R.id.saveBtn))

        home.app.idleUntil { home.app.backend.edit { home.me.settings["distance_type"] == "national" } }
        home.app.idleUntil { home.shownName() == "Jim" }
    }
}
