/*
 * Tests PurchaseManager built directly on a plain Application, with an AdjustTracker whose log
 * gateway discards everything. One test lists the subscriptions, attempts an annual purchase with
 * an activity attached, restores and logs in, and checks that premium stays false. Another checks
 * that clearing the activity makes buying throw. The third feeds customer infos to the listener on
 * the shared Purchases instance and checks which entitlements turn premium on.
 */
package app.purchases

import analytics.AdjustTracker
import android.app.Activity
import android.app.Application
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import com.selvavel.kippo.domain.entities.SubscriptionInfo
import com.selvavel.kippo.domain.entities.SubscriptionsPeriod
import com.selvavel.kippo.domain.entities.log.SessionLogData
import com.selvavel.kippo.domain.errors.purchase.PurchaseCancelledException
import com.selvavel.kippo.domain.errors.purchase.PurchaseException
import gateways.LogGateway
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The purchase manager against the billing stand-in: the store's subscriptions are listed, a
 * purchase never completes, premium opens only for an active premium entitlement, and buying needs
 * the activity the app attaches on start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseManagerTest {
    /**
     * Robolectric's Application for the current test; the Config annotation makes it a plain
     * Application rather than the app's own.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Lazy, so each test builds its own manager on first use.
     */
    private val manager by lazy {
        PurchaseManager(app, AdjustTracker(app, object : LogGateway {
            override fun logSession(sessionData: SessionLogData) = Unit
            override fun setTracking(enabled: Boolean) = Unit
        }))
    }

    /**
     * Builds customer info with one entitlement per pair, mapping id to its active flag. With no
     * pairs it has no entitlements.
     */
    private fun customer(vararg entitlements: Pair<String, Boolean>) =
        CustomerInfo(EntitlementInfos(entitlements.associate { (id, active) -> id to EntitlementInfo(id, active) }))

    @Test
    fun buyingListsTheSubscriptionsThenEndsUnpaid() {
        // The prices and their order (month, six months, annual) are those the billing library
        // reports in this environment.
        assertEquals(
            listOf(
                SubscriptionInfo(SubscriptionsPeriod.MONTH, "$13.99"),
                SubscriptionInfo(SubscriptionsPeriod.SIX_MONTHS, "$52.99"),
                SubscriptionInfo(SubscriptionsPeriod.ANNUAL, "$78.99"),
            ),
            manager.getServices().blockingGet(),
        )

        // Buying needs an attached activity, so a created, started and resumed one is supplied
        // directly.
        manager.setActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        val premium = manager.premiumStatus.test()
        // The purchase yields an error as its value. It must be a purchase failure that is not a
        // cancellation.
        val error = manager[SubscriptionsPeriod.ANNUAL].blockingGet()
        assertTrue(error is PurchaseException && error !is PurchaseCancelledException)

        // Restoring completes without granting premium.
        manager.restorePurchases().blockingAwait()
        // Across the purchase and the restore, only one premium value is seen, and it is false.
        premium.assertValues(false)
        // logInUser's result for user 7 is false here as well.
        assertEquals(false, manager.logInUser(7).blockingGet())
    }

    /**
     * Passes only if the indexing below throws IllegalStateException.
     */
    @Test(expected = IllegalStateException::class)
    fun withTheActivityDetachedNothingCanBeBought() {
        manager.setActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Clearing right after setting must leave the manager unable to buy.
        manager.clearActivity()
        manager[SubscriptionsPeriod.MONTH]
    }

    @Test
    fun onlyAnActivePremiumEntitlementOpensPremium() {
        val premium = manager.premiumStatus.test()
        // Read after premiumStatus has built the manager. The !! fails the test if no listener is
        // set.
        val listener = Purchases.sharedInstance.updatedCustomerInfoListener!!

        listener.onReceived(customer("isPaidPremium" to true))
        listener.onReceived(customer("isPaidPremium" to false))
        listener.onReceived(customer("somethingElse" to true))
        listener.onReceived(customer())

        // Four infos give exactly four values with none before them. Only an active isPaidPremium
        // entitlement gives true; an inactive one, another id or no entitlement all give false.
        premium.assertValues(true, false, false, false)
    }
}
