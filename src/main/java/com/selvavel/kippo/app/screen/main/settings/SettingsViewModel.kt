/*
 * Backs a settings screen with Rx relays, one per editable setting; each new current user from the
 * repository seeds them, the setter methods edit them and a save reads them back. A save builds
 * UserSettings from the relays, converting the distance back to miles where the user's country
 * uses kilometres. It calls the repository only when the result differs from the user's stored
 * settings, and it reports each save on the sync stream either way. Trigger methods push Unit into
 * signal relays whose pipelines refresh the user, clear the session or restore purchases, with
 * loading shown and hidden around the work. The getters and the save read relay values with !!, so
 * they must run only after a current user has arrived.
 */
package com.selvavel.kippo.app.screen.main.settings

import analytics.AdjustTracker
import analytics.FeedViewModel
import android.annotation.SuppressLint
import android.content.res.Resources
import app.screen.base.BaseViewModel
import com.selvavel.kippo.domain.entities.Country
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.Distance
import com.selvavel.kippo.domain.entities.Distance.Unit.KM
import com.selvavel.kippo.domain.entities.Distance.Unit.MILES
import com.selvavel.kippo.domain.entities.DistanceType
import com.selvavel.kippo.domain.entities.Preference
import com.selvavel.kippo.domain.entities.UserSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import app.di.Optional
import app.ext2.CrashlyticsUserKt
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger
import app.preferences.UserSettingsStream
import app.purchases.PurchaseManager
import app.flags.repository.UserRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import java.util.concurrent.TimeUnit

/**
 * CheckResult is suppressed because each subscribe result is handed to untilCleared rather than
 * kept.
 */
@SuppressLint("CheckResult")
class SettingsViewModel(
    loadingStateManager: @JvmSuppressWildcards KeyboardStateHolder,
    maintenanceStateManager: @JvmSuppressWildcards MaintenanceErrorController,
    resources: Resources,

    private val userGateway: UserRepository,
    private val purchaseManager: PurchaseManager,
    private val analytics: AdjustTracker,
    private val feedInteractor: FeedViewModel,
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources), UserSettingsStream {

    /**
     * Holds the latest user; getDistanceConfig, the save pipeline and getCountryName read its
     * value directly, so before the first user they see null.
     */
    private val currentUserSubject = BehaviorRelay.create<CurrentUser>()

    /**
     * Raw input from setPreference; subscribePreferences debounces it into preferencesState so a
     * burst of calls keeps only the last set.
     */
    private val preferencesSubject = PublishRelay.create<Set<Preference>>()
    private val preferencesState = BehaviorRelay.create<Set<Preference>>()

    /**
     * Holds the distance in the unit chosen by getDistanceConfig, so kilometres for KM countries
     * and miles otherwise, converted on load and on save.
     */
    private val distanceState = BehaviorRelay.create<Int>()
    private val distanceTypeState = BehaviorRelay.create<DistanceType>()

    private val ageRangeState = BehaviorRelay.create<IntRange>()

    private val directMessagesState = BehaviorRelay.create<Boolean>()
    private val directMessagesAllowAllState = BehaviorRelay.create<Boolean>()

    private val discoveryState = BehaviorRelay.create<Boolean>()

    private val pushNotificationsState = BehaviorRelay.create<Boolean>()
    /**
     * Sent alongside the settings on save but not part of UserSettings; set from isUserBlocked for
     * each user or by setDmNotification.
     */
    private val dmNotificationState = BehaviorRelay.create<Boolean>()

    /**
     * Each signal is fed by one trigger method and consumed by one pipeline started in init.
     */
    private val refreshUserSignal = PublishRelay.create<Unit>()
    private val loadPreferencesSignal = PublishRelay.create<Unit>()
    private val restorePurchasesSignal = PublishRelay.create<Unit>()
    private val submitSignal = PublishRelay.create<Unit>()
    private val resetSignal = PublishRelay.create<Unit>()
    private val saveSettingsSignal = PublishRelay.create<Unit>()

    init {
        subscribeCurrentUser()
        subscribeSettingsSave()
        subscribeUserRefresh()
        subscribeRestorePurchases()
        subscribeRefresh()
        subscribePreferences()
        subscribeDmNotification()
    }

    private fun subscribeRefresh() {
        loadPreferencesSignal
            .observeOn(Schedulers.io())
            .doOnEach { showLoading() }
            .switchMap {
                userGateway
                    .refreshUser()
                    .doOnComplete {
                        // Runs only when refreshUser completes; the Unit emitted after it reaches
                        // submitSignal, which observeSignOut exposes.
                        CrashlyticsUserKt.reset(FirebaseCrashlytics.getInstance())
                        analytics.trackEventTwo()
                    }
                    .andThen(Observable.just(Unit))
            }
            .doOnEach { hideLoading() }
            .handleMaintenance()
            .handleErrorAndRetry()
            .takeUntilCancelled()
            .subscribe(submitSignal::accept)
            .untilCleared()
    }

    private fun subscribePreferences() {
        // With the 50 ms debounce, calls at 0, 20 and 40 ms deliver only the third set, about 90
        // ms in.
        preferencesSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleErrorAndRetry()
            .subscribe(preferencesState::accept)
            .untilCleared()
    }

    private fun subscribeDmNotification() {
        // For each new user the lookup for the previous user is abandoned and the new user's id is
        // queried; the result becomes the DM notification flag.
        currentUserSubject
            .switchMap { userGateway.isUserBlocked(it.id) }
            .doOnError { dmNotificationState.accept(true) }
            .onErrorResumeNext { error: Throwable ->
                Logger.log("Error setting DM notification")
                // On failure the flag falls back to true.
                Observable.just(true)
            }
            .subscribe(dmNotificationState::accept)
            .untilCleared()
    }

    private fun subscribeUserRefresh() {
        refreshUserSignal
            .observeOn(Schedulers.io())
            .doOnEach { showLoading() }
            .switchMap {
                // doFinally hides loading on error or cancellation too, not only on success.
                userGateway
                    .clearSession()
                    .doOnComplete { CrashlyticsUserKt.reset(FirebaseCrashlytics.getInstance()) }
                    .doFinally { hideLoading() }
                    .andThen(Observable.just(Unit))
            }
            .doOnEach { hideLoading() }
            .handleMaintenance()
            .handleErrorAndRetry()
            .takeUntilCancelled()
            .subscribe(submitSignal::accept)
            .untilCleared()
    }

    private fun subscribeRestorePurchases() {
        restorePurchasesSignal
            .observeOn(Schedulers.io())
            .doOnEach { showLoading() }
            .switchMapSingle { purchaseManager.restorePurchases().toSingleDefault(Unit) }
            .doOnEach { hideLoading() }
            .handleMaintenance()
            .subscribe { analytics.trackEventThree() }
            .untilCleared()
    }

    private fun subscribeSettingsSave() {
        saveSettingsSignal
            .observeOn(Schedulers.io())
            .map { currentUserSubject.value!!.settings }
            .switchMap { origSettings ->

                val newSettings = UserSettings(
                    preference = preferencesState.value!!,
                    maxDistance =
                        when (getDistanceConfig().unit) {
                            // For KM countries distanceState holds kilometres, so it is turned
                            // back into miles to match the miles that subscribeCurrentUser
                            // converted from.
                            KM -> Distance.kilometersToMilesRounded(distanceState.value!!)
                            else -> distanceState.value!!
                        },
                    distanceType = distanceTypeState.value!!,
                    minAgeRange = ageRangeState.value!!.first,
                    maxAgeRange = ageRangeState.value!!.last,
                    directMessages = directMessagesState.value!!,
                    directMessagesAllowAll = directMessagesAllowAllState.value!!,
                    discovery = discoveryState.value!!,
                    pushNotifications = pushNotificationsState.value!!,
                )

                // Uses UserSettings equals; when nothing differs no network call is made.
                val hasUserSettingsChanged = origSettings != newSettings

                if (hasUserSettingsChanged) {
                    // Loading is shown only on the network path, while the hideLoading below runs
                    // for both paths.
                    showLoading()
                    // Maintenance handling and connectivity retries apply only to this update
                    // call.
                    userGateway
                        .updateSettings(newSettings, dmNotificationState.value!!)
                        .andThen(Observable.just(Unit))
                        .handleMaintenance()
                        .retryConnectivity()
                } else {
                    // Unchanged settings still emit, so resetSignal, exposed by observeSync, fires
                    // for every save.
                    Observable.just(Unit)
                }
            }
            .doOnEach { hideLoading() }
            .handleErrorAndRetry()
            .takeUntilCancelled()
            .subscribe(resetSignal::accept)
            .untilCleared()
    }

    private fun subscribeCurrentUser() {
        userGateway
            .observeCurrentUserOptional()
            .subscribeOn(Schedulers.io())
            .flatMapSingle { opt ->
                when (opt) {
                    is Optional.Success -> Single.just(opt.value)
                    else -> Single.never()
                }
            }
            .distinctUntilChanged()
            .handleErrorAndRetry()
            .subscribe { user ->
                currentUserSubject.accept(user)

                // The user is accepted first so that getDistanceConfig below uses this user's
                // country.
                val settings = user.settings
                // For a KM country stored miles are converted and then clamped to 5..805; for
                // miles, 700 becomes 500.
                val distance =
                    when (getDistanceConfig()) {
                        is DistanceConfig.KilometersConfig ->
                            Distance.milesToKilometers(settings.maxDistance).clampDistance()

                        else -> settings.maxDistance.clampDistance()
                    }

                preferencesState.accept(settings.preference)

                distanceState.accept(distance)

                distanceTypeState.accept(settings.distanceType)

                ageRangeState.accept(normalizeAgeRange(settings.minAgeRange, settings.maxAgeRange))

                directMessagesState.accept(settings.directMessages)

                directMessagesAllowAllState.accept(settings.directMessagesAllowAll)

                discoveryState.accept(settings.discovery)

                pushNotificationsState.accept(settings.pushNotifications)
            }
            .untilCleared()
    }

    // Caps the minimum age at 61 and keeps the maximum at least four years above it, up to 99.
    private fun normalizeAgeRange(minAge: Int, maxAge: Int): IntRange {
        // Examples: min 70 and max 120 give 61..99; min 30 and max 32 give 30..34; a max outside
        // 0..99, such as -1, gives an upper bound of 99.
        var rangeStart = 61
        var start = minAge
        if (start > 61) {
            start = 61
        }
        var rangeEnd = 99
        val clampedMax =
            if (maxAge in 0..99) {
                maxAge.coerceIn(start + 4, 99)
            } else {
                99
            }
        if (start == clampedMax) {
            if (clampedMax < 65) {
                if (start < 61) {
                    rangeEnd = start + 4
                    rangeStart = start
                }
            } else {
                rangeEnd = clampedMax
            }
        } else {
            rangeStart = start
            rangeEnd = clampedMax
        }
        return IntRange(rangeStart, rangeEnd)
    }

    /**
     * -1 yields the config's maximum; any other value is clamped, so 3 becomes 5 and 900 becomes
     * 500 under miles.
     */
    private fun Int.clampDistance() =
        with(getDistanceConfig()) {
            val defaultDistance = maxDistance

            val clampedDistance = coerceIn(minDistance, maxDistance)

            if (this@clampDistance == -1) defaultDistance else clampedDistance
        }

    fun setDistance(distance: Int) {
        distanceState.accept(
            with(getDistanceConfig()) {
                // An input equal to the default is stored as the maximum; both are 500 miles or
                // 805 km in the current configs.
                if (distance == defaultDistance) {
                    maxDistance
                } else {
                    distance
                }
            },
        )
    }

    fun setAgeRange(ageRange: IntRange) {
        ageRangeState.accept(
            if (ageRange.last == 65) {
                IntRange(ageRange.first, 99)
            } else {
                ageRange
            },
        )
    }

    fun setDirectMessages(enabled: Boolean) {
        directMessagesState.accept(enabled)
    }

    fun setDiscovery(enabled: Boolean) {
        discoveryState.accept(enabled)
    }

    fun setDistanceType(distance: DistanceType) {
        distanceTypeState.accept(distance)
    }

    fun setDmNotification(enabled: Boolean) {
        dmNotificationState.accept(enabled)
    }

    fun setDirectMessagesAllowAll(enabled: Boolean) {
        directMessagesAllowAllState.accept(enabled)
    }

    fun getDistanceType(): DistanceType {
        // Throws before the first user has seeded the relay; the same holds for getDistance.
        return distanceTypeState.value!!
    }

    fun setPreference(preference: Set<Preference>) {
        // Goes through the debounced relay, so observePreferences sees the change about 50 ms
        // later.
        preferencesSubject.accept(preference)
    }

    fun getDistance(): Int {
        return distanceState.value!!
    }

    fun setPushNotifications(enabled: Boolean) {
        pushNotificationsState.accept(enabled)
    }

    fun getNotificationFlags(): Observable<Pair<Boolean, Boolean>> {
        // Emits only once both relays hold a value, then on every change to either.
        return Observable.combineLatest(
            pushNotificationsState,
            dmNotificationState,
            ::Pair,
        )
    }

    override fun observeMaxResults(): Observable<Int> {
        return distanceState
    }

    override fun observeSignOut(): Observable<Unit> {
        // doOnEach hides loading on every emission and on error or completion.
        return submitSignal.doOnEach { hideLoading() }
    }

    override fun observeDistanceType(): Observable<DistanceType> {
        return distanceTypeState
    }

    override fun observeCurrentUser(): Observable<CurrentUser> {
        return currentUserSubject
    }

    override fun observeAgeRange(): Observable<IntRange> {
        return ageRangeState
    }

    override fun observeNotificationsEnabled(): Observable<Boolean> {
        return directMessagesState
    }

    override fun observeSync(): Observable<Unit> {
        return resetSignal
    }

    override fun observeLocationEnabled(): Observable<Boolean> {
        return discoveryState
    }

    override fun observeRefresh(): Observable<Unit> {
        // Emits Unit for each current user whose isDating is true and skips the rest.
        return currentUserSubject
            .map { user -> user.isDating }
            .filter { it }
            .map {}
    }

    fun getDistanceConfig(): DistanceConfig {
        // Falls back to "US" when there is no user, address or country yet.
        val currentCountry = currentUserSubject.value?.address?.country ?: "US"
        val countryUnit = Country.getDistanceUnit(currentCountry)
        // Any unit other than KM selects the miles config.
        return when (countryUnit) {
            KM -> DistanceConfig.KilometersConfig
            else -> DistanceConfig.MilesConfig
        }
    }

    companion object {
        /**
         * Values are in the config's unit; 805 km is about 500 miles, so both configs span the
         * same range.
         */
        sealed class DistanceConfig(
            val minDistance: Int,
            val maxDistance: Int,
            val defaultDistance: Int,
            val stepDistance: Int,
            val unit: Distance.Unit,
        ) {
            object MilesConfig : DistanceConfig(5, 500, 500, 5, MILES)
            object KilometersConfig : DistanceConfig(5, 805, 805, 5, KM)
        }
    }

    fun triggerLoadPreferences() {
        // The completed refresh reaches observeSignOut, not observePreferences.
        loadPreferencesSignal.accept(Unit)
    }

    fun triggerRefreshUser() {
        refreshUserSignal.accept(Unit)
    }

    fun triggerRestorePurchases() {
        restorePurchasesSignal.accept(Unit)
    }

    /**
     * Lets the screen hide loading directly, outside any pipeline.
     */
    fun triggerHideLoading() {
        hideLoading()
    }

    fun triggerSaveSettings() {
        // The outcome arrives on observeSync, whether or not anything was sent.
        saveSettingsSignal.accept(Unit)
    }

    override fun observePreferences(): Observable<Set<Preference>> {
        return preferencesState
    }

    override fun observeDarkMode(): Observable<Boolean> {
        return directMessagesAllowAllState
    }

    fun getCountryName(): String {
        // The !! throws when no user or address has arrived yet.
        return Country.getCountryNameByAddress(currentUserSubject.value?.address!!)
    }

    fun getFeedLoadingState(): Observable<Unit> {
        // Passes through the feed interactor's stream unchanged.
        return feedInteractor.recosStreamView()
    }

}
