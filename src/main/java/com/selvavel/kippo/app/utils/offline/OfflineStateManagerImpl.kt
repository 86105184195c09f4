package com.selvavel.kippo.app.utils.offline

import analytics.FeedViewModel
import android.Manifest
import android.content.IntentFilter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.common.LocationStatusReceiver
import app.common.PermissionHelper
import com.selvavel.kippo.app.utils.lifecycle.LifecycleDisposable
import dialogs.OfflineDialogFragment
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import app.backend.BuildConfig
import java.net.URL
import io.reactivex.Observable
import offline.OfflineStateManager
import org.koin.android.ext.android.inject
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Provides implementation of offline state management.
 */
class OfflineStateManagerImpl private constructor(
    private val activity: FragmentActivity,
    private val userRepository: FeedViewModel
) : OfflineStateManager, LifecycleObserver {

    companion object {

        /**
         * Creates new instance of [OfflineStateManagerImpl].
         *
         * NOTE: The instance observes the lifecycle of the hosting activity and starts
         * monitoring connectivity and location state.
         *
         * @receiver The activity hosting this component
         * @return instance of [OfflineStateManager]
         */
        fun FragmentActivity.create(): OfflineStateManager {

            // Resolved lazily through Koin on first access, which happens immediately in the
            // constructor call below.
            val userRepository: FeedViewModel by inject()

            return OfflineStateManagerImpl(
                activity = this,
                userRepository = userRepository
            )
        }
    }

    private val RECEIVER_VALUE: LocationStatusReceiver by activity.inject()

    private val PERMISSION_CHECKER: PermissionHelper by activity.inject()

    private val disposables: LifecycleDisposable = LifecycleDisposable()

    /**
     * Starts false, so until setAvailable(true) only internet connectivity decides whether the
     * dialog shows.
     */
    private var available: Boolean = false

    /**
     * Carries no data; each Unit is only a signal, sent by setAvailable and refresh.
     */
    private val availabilitySubject: PublishRelay<Unit> = PublishRelay
        .create()

    data class AvailabilityData(
        val isConnectedToInternet: Boolean,
        val isLocationEnabled: Boolean
    )

    // Settings for continuously observing internet connectivity
    private val shortTimeoutClient: InternetObservingSettings by lazy {
        probeSettings()
            // Values are written as seconds times 1000, e.g. 25 * 1000 = 25,000.
            .interval(60 * 1000) // 60 seconds
            .initialInterval(25 * 1000)
            .timeout(30 * 1000)
            .errorHandler { error, message ->
                timber.log.Timber
                    .e(error, message)
            }
            .build()
    }

    // Settings for a single internet connectivity check
    private val longTimeoutClient: InternetObservingSettings by lazy {
        // Only the timeout and the error handler are set; every other setting keeps the builder's default.
        probeSettings()
            .timeout(30 * 1000)
            .errorHandler { error, message ->
                timber.log.Timber
                    .e(error, message)
            }
            .build()
    }

    /** The probe asks the backend stand-in when the kippo.backend.url setting names it. */
    private fun probeSettings(): InternetObservingSettings.Builder = InternetObservingSettings.builder().apply {
        System.getProperty(BuildConfig.BACKEND_URL_PROPERTY)?.let { base ->
            host(base + "generate_204")
            port(URL(base).port)
        }
    }

    /**
     * Runs after the property initializers above, so disposables and availabilitySubject already
     * exist; both clients are built only on first use.
     */
    init {

        // Scope this object to its activity lifecycle
        activity.lifecycle.addObserver(this)

        // Monitor our reachability sources bound to the activity lifecycle
        disposables.bind(activity.lifecycle) {
            val subscription = Observable
                .combineLatest(
                    Observable.merge(
                        ReactiveNetwork.observeInternetConnectivity(shortTimeoutClient),
                        availabilitySubject
                            .observeOn(io.reactivex.schedulers.Schedulers.io())
                            .flatMapSingle { ReactiveNetwork.checkInternetConnectivity(longTimeoutClient) }
                    ),
                    RECEIVER_VALUE.observeLocationEnabled()
                ) { isConnectedToInternet: Boolean, isLocationEnabled: Boolean ->

                    AvailabilityData(
                        isConnectedToInternet,
                        isLocationEnabled
                    )
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { (isConnectedToInternet, isLocationEnabled) ->

                    // While available, internet connection and location are both required
                    if (available)
                        // When available, the dialog closes only if connected, location is on and
                        // the permission is granted.
                        handleLocationPermission(
                            shouldDismissDialog = isConnectedToInternet
                                .and(isLocationEnabled)
                        )

                        // Otherwise only the internet connection is checked
                    else
                        handleLocationState(
                            shouldDismissDialog = isConnectedToInternet
                        )
                }

            // Kept in disposables so it is disposed along with the others bound to the activity
            // lifecycle.
            disposables.add(subscription)
        }
    }

    /**
     * Lifecycle hook
     * @see [LocationStatusReceiver]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {

        // Paired with onStop so every register has one unregister; unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        activity.registerReceiver(RECEIVER_VALUE, IntentFilter("android.location.MODE_CHANGED"))
    }

    /**
     * Lifecycle hook
     * @see [LocationStatusReceiver]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {

        activity.unregisterReceiver(RECEIVER_VALUE)
    }

    /**
     * Update state manager
     */
    override fun setAvailable(isAvailable: Boolean) {

        // Must be set before signalling, since the subscriber reads available when the signal's
        // result arrives.
        available = isAvailable

        availabilitySubject.accept(Unit)
    }

    override fun isAvailable(): Boolean = available

    override fun refresh() {

        // Re-runs the check without changing the available flag.
        availabilitySubject.accept(Unit)
    }

    /**
     * Logic for handling location-related offline state. Device connectivity and location must
     * be active.
     *
     * Location may be present, but permissions missing.
     */
    private fun handleLocationPermission(shouldDismissDialog: Boolean) {

        // Conditions which handle showing/dismissing [OfflineDialogFragment]
        val hasPermissions = PERMISSION_CHECKER.hasPermissions(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Connectivity and location alone are not enough; the coarse location permission must also
        // be granted.
        val shouldDismiss = shouldDismissDialog
            .and(hasPermissions)

        // Path to correct action (request permission or open location settings)
        if (shouldDismiss) dismissDialog()
        else showDialog(
            action = when {

                // A missing permission takes priority over disabled location or lost connectivity.
                !hasPermissions -> OfflineDialogFragment.DialogAction.REQUEST_PERMISSIONS

                !shouldDismissDialog -> OfflineDialogFragment.DialogAction.OPEN_LOCATION_SETTINGS
                
                else -> OfflineDialogFragment.DialogAction.OPEN_LOCATION_SETTINGS
            }
        )
    }

    private fun handleLocationState(shouldDismissDialog: Boolean) {

        // true runs action; false shows the dialog pointing at location settings.
        fun Boolean.letDismiss(action: () -> Unit) {

            if (this) action()
            else showDialog(action = OfflineDialogFragment.DialogAction.OPEN_LOCATION_SETTINGS)
        }

        shouldDismissDialog.letDismiss { dismissDialog() }
    }

    /**
     * At most one dialog exists, found by tag; later calls only update its action instead of
     * stacking dialogs.
     */
    private fun showDialog(action: OfflineDialogFragment.DialogAction) {

        val fragment = activity.supportFragmentManager
            .findFragmentByTag("offline_fragment") as? OfflineDialogFragment

        // Create new fragment
        if (fragment == null) {

            OfflineDialogFragment()
                .run {

                    setAction(action)

                    show(this@OfflineStateManagerImpl.activity.supportFragmentManager, "offline_fragment")
                }
        }

        // Update existing fragment
        else {

            fragment.setAction(action)
        }
    }

    /**
     * Allowing state loss avoids an exception when called after the activity saved its state; does
     * nothing if no dialog is shown.
     */
    private fun dismissDialog() {

        (activity.supportFragmentManager
                .findFragmentByTag("offline_fragment") as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }
}
