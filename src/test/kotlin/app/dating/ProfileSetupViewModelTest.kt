/*
 * Each test launches the whole app with Home.launch, optionally changing the signed-in profile's
 * is_dating value or seeding other users, and tearDown closes it through the home field. Two tests
 * tap through the real screens. The others take ProfileSetupViewModel from Koin's GlobalContext
 * once the people tab shows and call its setters directly. Results are read inside backend.edit,
 * where home.me holds the signed-in user's saved profile, gender and settings, and app.idleUntil
 * is how every test waits for asynchronous work before it asserts.
 */
package app.dating

import android.view.View
import app.di.Optional
import app.tutorial.TutorialDialogFragment
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleFragment
import com.selvavel.kippo.app.screen.main.swipe.onboard.DatingOptInFragment
import com.selvavel.kippo.domain.entities.Gender
import com.selvavel.kippo.domain.entities.Preference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The dating opt-in's answers, through the view model its screen uses and through the screen, in the
 * started app against the backend stand-in. The screen shows to a user the backend holds as undecided;
 * for a dating one the swipe tab passes straight to the deck.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSetupViewModelTest {
    /**
     * Kept so tearDown can close the app even when a test fails partway; it stays null if no app
     * was launched.
     */
    private var home: Home? = null

    @After
    fun tearDown() {
        home?.app?.close()
    }

    private fun optIn(): Pair<Home, ProfileSetupViewModel> {
        // Stored at once, so tearDown closes this app even if the wait below never succeeds.
        val home = Home.launch().also { home = it }
        home.app.idleUntil { home.tabs.currentDestination?.id == R.id.peopleFragment }
        // Resolved from Koin only after the people tab shows, when the started app's modules are
        // in place.
        return home to GlobalContext.get().get()
    }

    @Test
    fun anUndecidedUserIsAskedOnTheSwipeTabAndYesLeadsToTheDeck() {
        val home = Home.launch(change = { profile["is_dating"] = "unknown" }, seed = { edit { seedUser("Hana", photoCount = 4) } })
            .also { home = it }
        home.click(home.bottomNav.findViewById(R.id.swipe_nav_item))
        // Waits until the Yes button itself is shown, not only until the opt-in fragment is the
        // current tab.
        home.app.idleUntil { home.tab is DatingOptInFragment && home.tab!!.view?.findViewById<View>(R.id.datingYes)?.isShown == true }
        home.click(home.tab!!.requireView().findViewById(R.id.datingYes))
        val preferences = home.tab!!.requireView()
        // The assertions below expect item2 of the preference toggle to be saved as the single
        // preference female.
        home.click(preferences.findViewById<View>(R.id.identityToggle)!!.findViewById(R.id.item1))
        home.click(preferences.findViewById<View>(R.id.preferenceToggle)!!.findViewById(R.id.item2))
        home.click(preferences.findViewById(R.id.datingOptInCompleteBtn))
        // The first deck as a dater opens with the tutorial; a tap closes it.
        home.app.idleUntil { (home.tab as? TutorialDialogFragment)?.dialog?.isShowing == true }
        home.click(home.tab!!.requireView())
        home.app.idleUntil { home.tab is PeopleFragment }
        home.app.backend.edit {
            assertEquals("yes", home.me.profile["is_dating"])
            assertEquals(listOf("female"), home.me.settings["preference"])
        }
    }

    @Test
    fun aFriendsOnlyUserHasNoSwipeTab() {
        val home = Home.launch(change = { profile["is_dating"] = "no" }).also { home = it }
        // This wait is the test's only check: the test ends once the bottom bar is shown with no
        // swipe menu item.
        home.app.idleUntil { home.bottomNav.isShown && home.bottomNav.menu.findItem(R.id.swipe_nav_item) == null }
    }

    @Test
    fun yesWithGenderAndPreferencesIsSavedAsDating() {
        val (home, model) = optIn()
        // Subscribed before the setters run, so the single value the wait below expects is
        // captured.
        val dating = model.isDatingState().test()
        model.setGender(Optional.Success(Gender.FEMALE))
        model.setPreferences(Optional.Success(setOf(Preference.MALE, Preference.NON_BINARY)))
        // setLoading(true) submits a Yes answer here; setLoading(false) in noIsSavedAsFriendsOnly
        // submits a No.
        model.setLoading(true)
        home.app.idleUntil { dating.values() == listOf(true) }
        home.app.backend.edit {
            assertEquals("yes", home.me.profile["is_dating"])
            assertEquals("female", home.me.gender)
            // Compared as sets, so the order in which the preferences are saved does not matter.
            assertEquals(setOf("male", "non-binary"), (home.me.settings["preference"] as List<*>).toSet())
        }
    }

    @Test
    fun doneIsOnlyWithAGenderAndSomeoneToShow() {
        val (_, model) = optIn()
        val enabled = model.isEnabled().test()
        model.setGender(Optional.Success(Gender.MALE))
        model.setPreferences(Optional.Success(emptySet()))
        model.setPreferences(Optional.Success(setOf(Preference.FEMALE)))
        // The whole history must be one false and then one true, so neither the gender alone nor
        // the empty set may emit a further value.
        assertEquals(listOf(false, true), enabled.values())
    }

    @Test
    fun datingWithoutAGenderIsRefusedWithAMessage() {
        val (home, model) = optIn()
        val messages = model.getShowTransientMessageCommand().test()
        model.setPreferences(Optional.Success(setOf(Preference.FEMALE)))
        model.setLoading(true)
        home.app.idleUntil { messages.valueCount() == 1 }
        assertEquals("Please select your Gender and your Preferences", messages.values().single())
        // The gender stays male, the value the signed-in user already had before the refused
        // answer.
        home.app.backend.edit { assertEquals("male", home.me.gender) }
    }

    @Test
    fun afterARefusalTheNextAnswerIsStillSaved() {
        val (home, model) = optIn()
        val messages = model.getShowTransientMessageCommand().test()
        val dating = model.isDatingState().test()
        model.setPreferences(Optional.Success(setOf(Preference.FEMALE)))
        model.setLoading(true)
        home.app.idleUntil { messages.valueCount() == 1 }
        model.setGender(Optional.Success(Gender.FEMALE))
        // The same model is submitted again once a gender is set; the earlier refusal must not
        // stop this save from reaching the backend.
        model.setLoading(true)
        home.app.idleUntil { dating.values() == listOf(true) }
        home.app.backend.edit { assertEquals("female", home.me.gender) }
    }

    @Test
    fun noIsSavedAsFriendsOnly() {
        val (home, model) = optIn()
        val dating = model.isDatingState().test()
        model.setLoading(false)
        home.app.idleUntil { dating.values() == listOf(false) }
        home.app.backend.edit { assertEquals("no", home.me.profile["is_dating"]) }
    }
}
