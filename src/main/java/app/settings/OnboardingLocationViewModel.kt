/*
 * Backs the location step of onboarding. Relays hold the title, subtitle, location flag, continue
 * flag and a completion signal, and each is exposed read-only and again through the SettingsStream
 * overrides. A new location flag swaps the title and subtitle between a positive and a negative
 * string pair. Each retry trigger waits 1.5 seconds, fetches the onboarding user registration and
 * passes it to registerUser, then emits completion and logs an analytics event.
 */
package app.settings

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.ext2.AnalyticsUtils
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.errors.location.LocationSettingsException
import com.selvavel.kippo.domain.errors.location.NoLocationAvailableException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger
import onboarding2.OnboardingRepository
import java.util.concurrent.TimeUnit

class OnboardingLocationViewModel constructor(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val onboardingGateway: OnboardingRepository,
    private val userGateway: UserRepository
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources),
    SettingsStream {

    /**
     * The defaults equal the strings init sets for an enabled location, so the positive text shows
     * before any flag arrives.
     */
    private val lastStepTitle = BehaviorRelay.createDefault<String>(resources.getString(R.string.onboarding_last_step_title_positive))
    private val subtitle = BehaviorRelay.createDefault(resources.getString(R.string.allow_services_to_continue))
    /**
     * This has no default, so the title and subtitle keep their defaults until setLocationEnabled
     * is first called.
     */
    private val locationEnabled = BehaviorRelay.create<Boolean>()
    private val allowContinue = BehaviorRelay.createDefault(true)
    private val completionRelay = PublishRelay.create<Unit>()

    val lastStepTitleObservable: Observable<String> = lastStepTitle
    val subtitleObservable: Observable<String> = subtitle
    val locationEnabledObservable: Observable<Boolean> = locationEnabled
    val allowContinueObservable: Observable<Boolean> = allowContinue
    val completionObservable: Observable<Unit> = completionRelay
    /**
     * This must be declared above init, because properties and init blocks run in source order and
     * registerUserFlow subscribes to this relay.
     */
    private val retryTrigger = PublishRelay.create<Unit>()

    init {
        // distinctUntilChanged skips repeats, so calling setLocationEnabled(true) twice pushes the
        // strings only once.
        locationEnabledObservable
            .distinctUntilChanged()
            .subscribe {
                if (it) {
                    lastStepTitle.accept(resources.getString(R.string.onboarding_last_step_title_positive))
                    subtitle.accept(resources.getString(R.string.allow_services_to_continue))
                } else {
                    lastStepTitle.accept(resources.getString(R.string.onboarding_last_step_title_negative))
                    subtitle.accept(resources.getString(R.string.please_allow_location_service))
                }
            }
            .untilCleared()

        registerUserFlow()
    }

    private fun registerUserFlow() {
        // The 1500 ms delay runs on RxJava's computation scheduler by default. Because of
        // switchMapSingle, a trigger that arrives while a registration fetch is pending drops that
        // fetch and starts a new one.
        retryTrigger
            .delay(1500, TimeUnit.MILLISECONDS)
            .doOnEach { showLoading() }
            .switchMapSingle {
                onboardingGateway.userRegistration
                    .takeUntilCancelled()
                    .handleErrorAndRetry()
            }
            .subscribeOn(Schedulers.io())
            .switchMapSingle {
                // andThen(Single.just(Unit)) turns a successful registration into one Unit value
                // that the subscriber below receives.
                userGateway.registerUser(it)
                    .handleMaintenance()
                    .retryConnectivity()
                    .andThen(Single.just(Unit))
            }
            .takeUntilCancelled()
            .doOnEach { hideLoading() }
            .handleErrorAndRetry()
            // Resubscribe when location settings fail instead of ending the flow
            .retry { it is LocationSettingsException }
            .subscribe {
                completionRelay.accept(Unit)
                AnalyticsUtils.logEvent("completed_onboarding")
            }
            .untilCleared()
    }

    /**
     * Both location errors are logged and shown as a transient message taken from string
     * resources. Any other throwable goes to the base class handler.
     */
    override fun handleThrowable(throwable: Throwable) {
        when (throwable) {
            is NoLocationAvailableException -> {
                Logger.logError(throwable)
                val error = resources.getString(R.string.error_no_location_available_retrying)
                showTransientMessage(error)
            }
            is LocationSettingsException -> {
                Logger.logError(throwable)
                val error = resources.getString(R.string.error_location_settings)
                showTransientMessage(error)
            }
            else -> super.handleThrowable(throwable)
        }
    }

    /**
     * The SettingsStream methods map onto this screen's streams by position: region is the title,
     * language the subtitle, notifications the location flag, enabled the continue flag and
     * refresh the completion signal.
     */
    override fun observeRegion(): Observable<String> = lastStepTitleObservable

    override fun observeLanguage(): Observable<String> = subtitleObservable

    override fun observeNotifications(): Observable<Boolean> = locationEnabledObservable

    override fun observeEnabled(): Observable<Boolean> = allowContinueObservable

    override fun observeRefresh(): Observable<Unit> = completionObservable
    fun setLocationEnabled(locationEnabled: Boolean) {
        this.locationEnabled.accept(locationEnabled)
    }

    fun setContinueAllowed(allowContinue: Boolean) {
        this.allowContinue.accept(allowContinue)
    }

    /**
     * Each call schedules a registration attempt 1500 ms later. A call that overlaps a pending
     * fetch replaces it.
     */
    fun triggerRetry() {
        retryTrigger.accept(Unit)
    }
}
