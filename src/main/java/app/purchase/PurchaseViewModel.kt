/*
 * Drives the subscription purchase screen. On creation it loads the current user's non-dating flag
 * and the available subscriptions, and it turns period selections into purchases. Views read
 * results through the PurchaseDataSource observables, each backed by a relay. The BehaviorRelays
 * replay their latest value to late subscribers, while the PublishRelays deliver only events
 * emitted after subscription. Failures of the subscription load go to handleThrowable, which sends
 * billing errors to purchaseErrorSubject, shows a message on cancellation and passes everything
 * else to BaseViewModel. The three init pipelines are tied to untilCleared.
 */
package app.purchase

import android.content.res.Resources
import app.purchases.PurchaseManager
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.di.Optional
import app.flags.repository.UserRepository
import app.log.Logger
import app.screen.base.BaseViewModel
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.SubscriptionInfo
import com.selvavel.kippo.domain.entities.SubscriptionsPeriod
import com.selvavel.kippo.domain.errors.purchase.BillingUnavailableException
import com.selvavel.kippo.domain.errors.purchase.NoPurchaseDataException
import com.selvavel.kippo.domain.errors.purchase.PurchaseCancelledException
import com.selvavel.kippo.domain.errors.purchase.PurchaseException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PurchaseViewModel(
    resources: Resources,
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    private val userGateway: UserRepository,
    private val purchaseManager: PurchaseManager
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources),
    PurchaseDataSource {

    // Inputs
    private val selectedPeriodSubject = PublishRelay.create<SubscriptionsPeriod>()

    // Outputs
    private val subscriptionsSubject = BehaviorRelay.create<Map<SubscriptionsPeriod, SubscriptionInfo>>()
    private val nonDatingSubject = BehaviorRelay.create<Boolean>()
    private val purchaseCompletedSubject = PublishRelay.create<Unit>()
    private val purchaseErrorSubject = PublishRelay.create<PurchaseException>()

    override fun observeSubscriptions(): Observable<Map<SubscriptionsPeriod, SubscriptionInfo>> = subscriptionsSubject
    override fun observeCurrentPurchase(): Observable<Unit> = purchaseCompletedSubject
    override fun observePurchaseErrors(): Observable<PurchaseException> = purchaseErrorSubject
    /**
     * Billing readiness is reported from nonDatingSubject, which carries the user's isNonDating
     * value rather than any state read from purchaseManager.
     */
    override fun observeBillingReady(): Observable<Boolean> = nonDatingSubject

    init {

        // Only the first Success value is taken, so later changes to the user do not update
        // nonDatingSubject. The accept runs inside map, and the subscribe ignores the result.
        userGateway.observeCurrentUserOptional()
            .filter { it is Optional.Success }
            .map { it.toNullable()!! }
            .firstOrError()
            .map { nonDatingSubject.accept(it.isNonDating) }
            .subscribe()
            .untilCleared()

        // Fails if the services do not arrive within 3 seconds. The list is keyed by period, and
        // toMap keeps the later entry when two services share a period. Errors reach
        // handleThrowable, so for example a BillingUnavailableException ends up on
        // purchaseErrorSubject.
        purchaseManager
            .getServices()
            .timeout(3, TimeUnit.SECONDS)
            .map { subscriptions ->
                subscriptions.map { Pair(it.period, it) }.toMap()
            }
            .subscribeOn(Schedulers.io())
            .retryConnectivity()
            .handleMaintenance()
            .subscribeBy(
                onError = ::handleThrowable,
                onSuccess = {
                    subscriptionsSubject.accept(it)
                }
            ).untilCleared()

        // The 400 ms debounce means rapid taps buy only the last period chosen: tapping two
        // periods 100 ms apart starts one purchase. switchMapSingle disposes an in-flight purchase
        // when a newer period passes the debounce.
        selectedPeriodSubject.debounce(400, TimeUnit.MILLISECONDS)
            .switchMapSingle { period ->
                purchaseManager
                    .get(period)
                    .doOnComplete {
                        // A completed purchase turns notifications on. This inner subscription is
                        // not tied to untilCleared.
                        userGateway.setNotificationsEnabled(true).subscribe()
                    }
                    .toSingleDefault(Unit)
                    .retryConnectivity()
                    .handleMaintenance()
            }
            .subscribeOn(Schedulers.io())
            .handleErrorAndRetry()
            .subscribe {
                // Emits once per completed purchase. Observers of observeCurrentPurchase receive
                // only purchases made after they subscribe.
                purchaseCompletedSubject.accept(Unit)
            }
            .untilCleared()
    }

    fun selectPeriod(selectedPeriod: SubscriptionsPeriod) {
        selectedPeriodSubject.accept(selectedPeriod)
    }

    /**
     * Billing unavailability and missing purchase data are logged at warn and error level and
     * published as events on purchaseErrorSubject. A cancellation only logs at info level and
     * shows a transient message. Anything else is left to the base class.
     */
    override fun handleThrowable(throwable: Throwable) {
        when (throwable) {
            is BillingUnavailableException -> {
                Logger.w(throwable)
                purchaseErrorSubject.accept(throwable)
            }
            is NoPurchaseDataException -> {
                Logger.e(throwable)
                purchaseErrorSubject.accept(throwable)
            }
            // USER CANCEL PURCHASE
            is PurchaseCancelledException -> {
                Logger.i(throwable)
                showTransientMessage(resources.getString(R.string.purchase_cancelled))
            }
            // OTHER UNSPECIFIED ERROR
            else -> {
                super.handleThrowable(throwable)
            }
        }
    }
}
