/*
 * Walks a new user through onboarding in a Robolectric app. The helpers chain the steps in order:
 * phone sign-in, first and last name, birthday with its confirmation dialog, gender, preference,
 * then the photo steps. Each helper waits with `reach` for the next destination before acting on
 * it, so each one must start where the previous one ended; for example, toFirstPhoto expects the
 * birthday step that nameSteps leaves open. Photos come in by answering the activity's pending
 * picker request with a sample image and then saving the crop dialog. The tests check what the
 * backend registered, the validation messages, back navigation, reordering and removing photos,
 * refusing location, and the tutorial shown only on the first deck.
 */
package com.selvavel.kippo.app.screen.onboarding

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TypedRecyclerViewAdapter
import app.people.profile.ProfileItem
import app.tutorial.TutorialDialogFragment
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleFragment
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.SignIn
import com.selvavel.kippo.testing.find
import com.selvavel.kippo.testing.findOfType
import com.selvavel.kippo.testing.passTime
import com.selvavel.kippo.testing.reach
import com.selvavel.kippo.testing.showsText
import com.selvavel.kippo.testing.signInByPhoneOnScreen
import com.selvavel.kippo.testing.tap
import com.selvavel.kippo.testing.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/** A new user's onboarding steps after sign-in, through registration on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo slots decode the picked photos
class OnboardingTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly launched
     * app, which tearDown closes.
     */
    private val app = AppLauncher.launch()

    @After
    fun tearDown() = app.close()

    /**
     * Clicks a button on the latest dialog, which may be a platform AlertDialog or an AppCompat
     * one. The platform type is tried first; if the dialog is neither, the second cast throws. The
     * app is then idled so the click takes effect before the caller goes on.
     */
    private fun dialogButton(which: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        val button = (dialog as? AlertDialog)?.getButton(which) ?: (dialog as androidx.appcompat.app.AlertDialog).getButton(which)
        button.performClick()
        app.idle(2)
    }

    /**
     * Signs in with a new phone number, answers both name steps, and leaves the app on the
     * birthday step.
     */
    private fun nameSteps() {
        app.signInByPhoneOnScreen()
        app.reach(R.id.firstNameFragment)
        app.type(app.findOfType<EditText>(), "Maren")
        app.tap(R.id.nextBtn)
        app.reach(R.id.lastNameFragment)
        app.type(app.findOfType<EditText>(), "Lind")
        app.tap(R.id.nextBtn)
        app.reach(R.id.birthdayFragment)
    }

    /**
     * DatePickerDialog counts months from zero, so `monthValue - 1` is passed; March (3) becomes
     * 2.
     */
    private fun pickBirthday(date: LocalDate) {
        // The first child of the input container is the field that opens the date picker dialog
        // when tapped.
        app.tap(app.find<ViewGroup>(R.id.textInputContainer).getChildAt(0))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // Next submits the date. Whether the app moves on is left to the caller to check, because
        // an underage date keeps the birthday step.
        app.tap(R.id.nextBtn)
    }

    /** The device's picker returns [photo]; the crop dialog opens on it and its save hands the crop back. */
    private fun pickAndCrop(photo: Uri) {
        // Waits until the app has started the picker for a result. Then it takes that request and
        // replies with RESULT_OK and the photo as the data, as the device's picker would.
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult.intent
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(photo))
        app.reach(R.id.cropPhotoDialogFragment)
        // Save is tapped only once it is enabled.
        app.idleUntil { app.find<android.view.View>(R.id.saveBtn).isEnabled }
        app.tap(R.id.saveBtn)
    }

    /**
     * A getter rather than a stored value: it finds the RecyclerView again on each read, so it
     * sees the view of the step that is currently shown.
     */
    private val photoSlots get() = app.find<RecyclerView>(R.id.photos)

    /**
     * Empty slots hold `Uri.EMPTY`, so this list shows filled and open slots in their order.
     */
    private fun slotUris(): List<Uri> = (photoSlots.adapter as TypedRecyclerViewAdapter<*, *>).list.map { it as Uri }

    /** Steps from the birthday to the first photo, picked and cropped. */
    private fun toFirstPhoto() {
        // Twenty-five years back is well past the age limit, so this step always goes on to the
        // confirmation dialog.
        pickBirthday(LocalDate.now().minusYears(25))
        app.reach(R.id.birthdayConfirmationFragment)
        dialogButton(DialogInterface.BUTTON_POSITIVE) // "yes, that's my age"
        app.reach(R.id.genderFragment)
        app.tap(R.id.genderFemale)
        app.reach(R.id.preferenceFragment)
        app.tap(R.id.preferenceEveryone)
        app.tap(R.id.nextBtn)
        app.reach(R.id.choosePhotoFragment)
        // The camera permission is granted before Choose is tapped, so the app finds it already
        // held.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.tap(R.id.chooseBtn)
        pickAndCrop(SignIn.photo(app.activity))
    }

    /** Steps from the birthday to the add-photo step, the photo slots all filled. */
    private fun toFullPhotoSlots() {
        // After the first photo the app is on the add-photo step, with one slot filled.
        toFirstPhoto()
        app.reach(R.id.addPhotoFragment)
        app.idleUntil { app.showsText("1 of 4 photos chosen") }
        // Each round fills the first empty slot, and the loop ends when no `Uri.EMPTY` is left.
        // For example, [p, EMPTY, EMPTY, EMPTY] takes three rounds.
        while (slotUris().contains(Uri.EMPTY)) {
            app.tap(photoSlots.getChildAt(slotUris().indexOf(Uri.EMPTY)))
            pickAndCrop(SignIn.photo(app.activity))
            app.reach(R.id.addPhotoFragment)
            // Idles before the slots are read again for the next check.
            app.idle(4)
        }
        app.idleUntil { app.showsText("4 of 4 photos chosen") }
    }

    @Test
    fun aNewUserGoesThroughEveryStepAndIsRegisteredWithTheirAnswers() {
        nameSteps()
        toFullPhotoSlots()
        // The same date toFirstPhoto picked. The backend should store it as the epoch seconds of
        // that day's UTC midnight, which is checked below.
        val birthday = LocalDate.now().minusYears(25)
        app.tap(R.id.nextBtn)
        app.reach(R.id.permissionFragment)
        // The location is set before the recreate, so the restarted step finds it along with the
        // notification grant.
        SignIn.locatedAt(app.activity)
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.activity.recreate().also { app.idle(4) } // the step reads the grants when it starts
        // After the recreate, the step's destination is waited for again before any of its views
        // are looked up.
        app.reach(R.id.permissionFragment)
        app.idleUntil { app.find<android.view.View>(R.id.nextBtn).isEnabled }
        app.tap(R.id.nextBtn)
        app.reach(R.id.signupCompleteFragment)
        assertTrue(!app.find<android.view.View>(R.id.protip).isShown) // no code fills or wires a tip here

        // `single` throws unless exactly one user is registered, so this also checks that sign-up
        // made one user, not a duplicate.
        val user = app.backend.edit { users.values.single { it.registered } }
        assertEquals("Maren", user.name)
        assertEquals("Lind", user.lastName)
        assertEquals(birthday.atStartOfDay().toEpochSecond(ZoneOffset.UTC), (user.profile["birthday"] as Number).toLong())
        assertEquals("female", user.profile["gender"])
        assertEquals(4, (user.profile["photos"] as List<*>).size)
        // The location given by SignIn.locatedAt has to reach the registered user.
        assertTrue(user.latitude != null && user.longitude != null)

        app.tap(R.id.maybeLaterBtn)
        // Checks the destination's hierarchy, so any screen nested inside the main nav graph
        // passes.
        app.idleUntil { app.navController.currentDestination!!.hierarchy.any { it.id == R.id.main_nav_graph } }
    }

    @Test
    fun anEmptyFirstNameAndABirthdayUnderAgeAreRefusedWithTheirMessages() {
        app.signInByPhoneOnScreen()
        app.reach(R.id.firstNameFragment)
        app.type(app.findOfType<EditText>(), "Maren")
        // A name of spaces alone counts as blank: the error shows and Next turns off.
        app.type(app.findOfType<EditText>(), "   ")
        assertTrue(app.showsText(app.activity.getString(R.string.error_cannot_be_blank)))
        assertTrue(!app.find<android.view.View>(R.id.nextBtn).isEnabled)

        app.type(app.findOfType<EditText>(), "Maren")
        app.tap(R.id.nextBtn)
        app.reach(R.id.lastNameFragment)
        assertTrue(app.showsText("Nice to meet you, Maren. What is your last name?"))
        app.type(app.findOfType<EditText>(), "Lind")
        app.tap(R.id.nextBtn)
        app.reach(R.id.birthdayFragment)
        // Taken from today's UTC date. Adding one day makes the user a day short of 18, while the
        // exact date makes them 18.
        val eighteenYearsAgo = LocalDate.now(ZoneOffset.UTC).minusYears(18)
        pickBirthday(eighteenYearsAgo.plusDays(1)) // a day short of 18

        app.idleUntil { app.showsText(app.activity.getString(R.string.error_birthday_too_young)) }
        // The refused birthday keeps the user on the birthday step.
        assertEquals(R.id.birthdayFragment, app.currentDestinationId)

        // Exactly 18 years is accepted and leads on to the confirmation dialog.
        pickBirthday(eighteenYearsAgo)
        app.reach(R.id.birthdayConfirmationFragment)
    }

    @Test
    fun backRightAfterTheFirstPhotoIsCroppedLeavesThePhotoStep() {
        nameSteps()
        toFirstPhoto()
        // After the crop, the photo step is showing again, which is the moment this test presses
        // back.
        app.reach(R.id.choosePhotoFragment)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.passTime() // the photo step's delayed hand-on to the add-photo step falls due
        // Back wins over the delayed move to the add-photo step: the user ends on the preference
        // step.
        assertEquals(R.id.preferenceFragment, app.currentDestinationId)
    }

    @Test
    fun photosCanBeReorderedAndRemovedBeforeRegistering() {
        nameSteps()
        toFullPhotoSlots()
        // A snapshot of the four filled slots, taken before the slots change.
        val filled = slotUris()

        // Drag the first photo onto the second, as ItemTouchHelper reports it to the step's callback.
        val helper = (0 until photoSlots.itemDecorationCount).map(photoSlots::getItemDecorationAt).filterIsInstance<ItemTouchHelper>().single()
        // Reads ItemTouchHelper's private `mCallback` field by reflection, so the test can call
        // the step's onMove and clearView directly instead of dragging.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val first = photoSlots.findViewHolderForAdapterPosition(0)!!
        callback.onMove(photoSlots, first, photoSlots.findViewHolderForAdapterPosition(1)!!)
        // clearView is called the way it is when a drag ends.
        callback.clearView(photoSlots, first)
        app.idle(4)
        // Moving slot 0 onto slot 1 swaps them: [a, b, c, d] becomes [b, a, c, d].
        assertEquals(listOf(filled[1], filled[0], filled[2], filled[3]), slotUris())

        // A tap on a photo removes it; the slots close up and an empty one is left at the end.
        app.tap(photoSlots.findViewHolderForAdapterPosition(0)!!.itemView)
        app.idle(4)
        // Slot 0 now holds `filled[1]`, so removing it leaves [a, c, d, EMPTY].
        assertEquals(listOf(filled[0], filled[2], filled[3], Uri.EMPTY), slotUris())
        // With one slot empty again, Next is off.
        assertTrue(!app.find<android.view.View>(R.id.nextBtn).isEnabled)
    }

    @Test
    fun refusingTheLocationPermissionShowsWhyItIsNeeded() {
        nameSteps()
        toFullPhotoSlots()
        app.tap(R.id.nextBtn)
        app.reach(R.id.permissionFragment)

        app.tap(R.id.allowLocationSwitch)
        val request = shadowOf(app.activity).lastRequestedPermission
        // Answers the permission request with -1 for each permission, which is
        // PackageManager.PERMISSION_DENIED.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        app.idle(4)

        assertTrue(app.showsText(app.activity.getString(R.string.onboarding_last_step_title_negative)))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Next stays off while location is refused.
        assertTrue(!app.find<android.view.View>(R.id.nextBtn).isEnabled)
    }

    @Test
    fun aNewUsersFirstDeckShowsTheTutorialAndALaterOneDoesNot() {
        // Seeded before sign-up, so Maren's first deck has someone to show.
        app.backend.edit { seedUser("Ode", "non-binary", photoCount = 4) } // whom Maren (showing "everyone") is shown
        nameSteps()
        toFullPhotoSlots()
        app.tap(R.id.nextBtn)
        app.reach(R.id.permissionFragment)
        SignIn.locatedAt(app.activity)
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.activity.recreate().also { app.idle(4) }
        app.reach(R.id.permissionFragment)
        app.idleUntil { app.find<android.view.View>(R.id.nextBtn).isEnabled }
        app.tap(R.id.nextBtn)
        app.reach(R.id.signupCompleteFragment)
        app.tap(R.id.maybeLaterBtn)

        // Builds Home around this same app, using Maren's backend user as the signed-in user.
        val home = Home(app, app.backend.edit { users.values.single { it.name == "Maren" } })
        app.idleUntil { (home.tab as? TutorialDialogFragment)?.dialog?.isShowing == true }
        // The tutorial is dismissed with a tap on its view.
        app.tap(home.tab!!.requireView()) // a tap closes it
        app.idleUntil { home.tab is PeopleFragment }
        // Back from another tab, the deck shows Ode again without it.
        app.tap(home.bottomNav.findViewById<android.view.View>(R.id.chat_nav_item)!!)
        // Waits until the tab has really left the deck before going back to it.
        app.idleUntil { home.tab !is PeopleFragment }
        app.tap(home.bottomNav.findViewById<android.view.View>(R.id.swipe_nav_item)!!)
        // Waits for the deck's list to hold Ode's name item, showing the deck has loaded.
        app.idleUntil { (home.tab as? PeopleFragment)?.adapter?.list.orEmpty().any { it is ProfileItem.Name && it.firstName == "Ode" } }
        // The swipe tab shows the deck directly; the tutorial is not shown again.
        assertTrue(home.tab is PeopleFragment)
    }
}
