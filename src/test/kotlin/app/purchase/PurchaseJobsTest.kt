/*
 * Drives the purchase screen inside the launched app. signedIn launches with an approved signed-in
 * user and waits for the main screen. openPurchase then navigates to the purchase screen and
 * returns its binding once the progress view is gone. The tests check the three prices, that
 * buying leaves the user without premium both locally and on the backend, and that the
 * PurchaseManager from Koin allows buying only while the activity is started.
 */
package app.purchase

import android.view.View
import app.nav.directions.ConversationNavDirections
import app.purchases.PurchaseManager
import app.ui.binding.FragmentPurchaseBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.SubscriptionsPeriod
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import com.selvavel.kippo.testing.reach
import com.selvavel.kippo.testing.showsText
import com.selvavel.kippo.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/** The Infinity purchase screen against the billing stand-in, from the app's start with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {
    /**
     * Set by signedIn(), which every test calls before anything else, because tearDown closes it.
     */
    private lateinit var app: AppLauncher

    /**
     * Looked up on each access so it is always the started app's instance.
     */
    private val manager get() = KoinJavaComponent.get<PurchaseManager>(PurchaseManager::class.java)

    @After
    fun tearDown() = app.close()

    private fun signedIn() {
        app = AppLauncher.launch { signedInUser("Ada") { approval = "approved" } } // approved: the deck, not the add-photos step
        app.reach(R.id.mainFragment)
    }

    /** Opens the purchase screen as the paywalls do and waits for the store's offerings. */
    private fun openPurchase(isFromDM: Boolean): FragmentPurchaseBinding {
        app.navController.navigate(ConversationNavDirections.actionToInfinityPurchasee(isFromDM))
        // Navigation runs asynchronously, so the view is bound only once the fragment is resumed.
        app.idleUntil { (app.currentFragment as? PurchaseFragment)?.isResumed == true }
        val screen = FragmentPurchaseBinding.bind(app.currentFragment!!.requireView())
        // The progress view turning GONE marks the offerings as loaded.
        app.idleUntil { screen.subProgress.visibility == View.GONE }
        return screen
    }

    @Test
    fun thePaywallsOpenThePurchaseScreenWithTheOfferings() {
        signedIn()
        // The likes-you paywall and the out-of-DMs dialog pass isFromDM = true, the deck's out-of-swipes false.
        for (isFromDM in listOf(true, false)) {
            // Each pass opens the screen on top of the main screen and pops it after checking, so
            // both passes start from the same place.
            val screen = openPurchase(isFromDM)
            assertEquals(
                listOf("$13.99", "$52.99", "$78.99"),
                listOf(screen.subMonth, screen.subSixMonths, screen.subAnnual).map { it.price },
            )
            app.navController.popBackStack()
        }
    }

    @Test
    fun buyingEndsUnpaidWithTheStoresMessage() {
        signedIn()
        // Subscribed before buying so any premium value emitted during the purchase is recorded.
        val premium = manager.premiumStatus.test()
        val screen = openPurchase(isFromDM = false)
        app.tap(screen.subAnnual)
        // Picks the annual plan, then confirms it.
        app.tap(screen.activateBtn)

        app.idleUntil { app.showsText("The store takes no payments here") }
        // The failure leaves the purchase screen open.
        assertTrue(app.currentFragment is PurchaseFragment)
        // Not a single true may appear on the premium stream.
        premium.assertNever(true)
        // The backend holds exactly one user, and that user must not be marked as paid.
        assertFalse(app.backend.edit { users.values.single().paidPremium })
    }

    @Test
    fun thePurchaseManagerIsAttachedOnlyWhileTheActivityIsStarted() {
        signedIn()
        // Indexing by period asks for a purchase; while the activity is started it must not throw.
        manager[SubscriptionsPeriod.MONTH]

        app.controller.pause().stop()
        // Once stopped, the activity is detached and the same call throws IllegalStateException.
        // runCatching keeps the test going so the reattach can be checked.
        assertTrue(runCatching { manager[SubscriptionsPeriod.MONTH] }.exceptionOrNull() is IllegalStateException)

        // Starting again reattaches the activity, so the call succeeds once more.
        app.controller.start().resume()
        manager[SubscriptionsPeriod.MONTH]
    }
}
