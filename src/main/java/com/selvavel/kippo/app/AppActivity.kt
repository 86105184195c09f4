/*
 * Hosts the app's navigation graph and turns app-wide reactive state into screen changes, dialogs
 * and device reports. onCreate builds the offline state manager and the lifecycle binder, then
 * passes the launch intent to the intent dispatcher. onLifecycleStarted subscribes to progress,
 * maintenance, user/update and session-log streams, each tied to the lifecycle with
 * withinLifecycle, and onLifecycleResumed does the same for the sign-out request with
 * withinResumedLifecycle. A destination listener, registered only between onResumeFragments and
 * onPause, feeds two shared boolean stores and the crash-report keys. Permission requests run
 * showPermissionDialog, then requestPermission, then possibly showConfirmDialog, which can loop
 * back to requestPermission.
 */
package com.selvavel.kippo.app

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.selvavel.kippo.R
import com.selvavel.kippo.app.service.VoIPService
import com.selvavel.kippo.app.utils.lifecycle.LifecycleBinderImpl
import com.selvavel.kippo.app.utils.lifecycle.LifecycleCallbackBinder
import com.selvavel.kippo.app.utils.offline.OfflineStateManagerImpl.Companion.create
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.LatLong
import com.selvavel.kippo.domain.entities.log.SessionLogData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.install.InstallException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.BooleanSubjectStore
import app.common.BooleanSubjectStoreCopy
import app.common.DispatchResult
import app.common.IntentDispatcher
import app.common.KeyboardController
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.common.PermissionHelper
import app.auth.AuthGate
import app.nav.directions.GlobalDirections
import app.notifications.NotificationHelper
import com.selvavel.kippo.app.screen.misc.maintenance.MaintenanceDialogFragment
import device.ChatEntity
import app.viewmodel2.AppViewModel
import app.purchases.PurchaseManager
import offline.OfflineListener
import offline.OfflineStateManager
import app.ext.applySchedulers
import app.ext2.navigateSafely
import app.ext2.openAppSettings
import logging.Logger2
import app.date.ProgressDialogFragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout id goes to the AppCompatActivity constructor, so super.onCreate inflates it without a
 * setContentView call.
 */
class AppActivity : AppCompatActivity(R.layout.activity_app), KeyboardController, OfflineListener,
    LifecycleCallbackBinder {

    /**
     * Assigned in onCreate; isOffline and setOffline check isInitialized first, but
     * refreshOfflineState does not, so it must only run after onCreate.
     */
    private lateinit var offlineStateManager: OfflineStateManager
    /**
     * Assigned in onCreate; disposeOnPause and disposeOnStop hand disposables to it, so they also
     * need onCreate to have run.
     */
    private lateinit var lifecycleExtensions: LifecycleBinderImpl
    /**
     * Resolved on first access, which must come after the layout is inflated; the cast throws if
     * appNavHost does not hold a NavHostFragment.
     */
    private val navController: NavController by lazy {
        supportFragmentManager.findFragmentById(R.id.appNavHost).let {
            (it as NavHostFragment).navController
        }
    }

    /**
     * For example, arriving at dopeOverlay sets both stores to true; arriving at
     * conversationContainerFragment sets only the fragment store, and the overlay store only if
     * the previous entry is arcadeOverlay.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { controller, destination, _ ->
        lazyFragmentController.setValue(destination.id == R.id.conversationContainerFragment || destination.id == R.id.dopeOverlay)
        lazyOverlayController.setValue(navController.previousBackStackEntry?.destination?.id == R.id.arcadeOverlay
                || destination.id == R.id.dopeOverlay)
        // The previous label is only written when present, so the previous_fragment key keeps its
        // last value on the first screen.
        setCrashlyticsFragmentKeys(destination.label, controller.previousBackStackEntry?.destination?.label)
    }

    /*
     *   Lazy values
     */
    private val lazySyncRepository: KeyboardStateHolder by inject()
    /**
     * Koin resolves each injected dependency lazily on first access, not at construction.
     */
    private val lazyViewModelHolder: MaintenanceErrorController by inject()
    private val lazyPermissionManager: PermissionHelper by inject()
    private val lazyUserRepository: AuthGate by inject()
    private val lazySubscriptionStore: PurchaseManager by inject()
    private val lazyOverlayController: BooleanSubjectStore by inject()
    private val lazyFragmentController: BooleanSubjectStoreCopy by inject()
    private val lazyNavigationStore: IntentDispatcher by inject()

    /**
     * Activity-scoped view model that outlives configuration changes.
     */
    private val lazyAppViewModel by viewModel<AppViewModel>()

    companion object {
        const val progressFragmentTag = "progress_fragment"
        const val offlineFragmentTag = "offline_fragment"
        const val maintenanceFragmentTag = "maintenance_fragment"

        // showProgressFragment reads these tags to avoid stacking a progress dialog over any of
        // the three.
        val fragmentTags = listOf(progressFragmentTag, offlineFragmentTag, maintenanceFragmentTag)
    }

    /*
     *   Permissions
     */
    private fun getPackageRequestedPermissions(): List<String> =
        try {
            // requestedPermissionsFlags runs parallel to requestedPermissions, so the indices of
            // granted flags pick the names; flags [granted, 0, granted] give permissions 0 and 2.
            packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).run {
                requestedPermissionsFlags!!
                    .withIndex()
                    .filter { it.value and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0 }
                    .map { requestedPermissions!![it.index] }
            }
        } catch (e: Exception) {
            // A null array hitting the !! operators, or a failed lookup, lands here as an empty
            // list.
            emptyList()
        }

    private fun getMemoryInfo(): ActivityManager.MemoryInfo =
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).run {
            // getMemoryInfo fills the passed MemoryInfo in place; sendSessionLog reads its
            // totalMem.
            ActivityManager.MemoryInfo().apply {
                getMemoryInfo(this)
            }
        }

    private fun getTelephonyManager(): TelephonyManager =
        getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    private fun isServiceRunning(serviceClass: Class<*>) = try {
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .getRunningServices(Integer.MAX_VALUE)
                .any { serviceClass.name == it.service.className }
    } catch (e: Exception) {
        // Any failure of the running-service query counts as not running.
        false
    }

    private fun stopVoIPService() {
        // Stopping is done by sending an action through startService, so the service handles the
        // stop itself; nothing is sent when it is not running.
        if (isServiceRunning(VoIPService::class.java)) {
            val serviceIntent = Intent(this, VoIPService::class.java)
            serviceIntent.action = "com.selvavel.kippo.stop"
            startService(serviceIntent)
        }
    }

    /*
     *   Crashlytics section
     */
    private fun setCrashlyticsFragmentKeys(currentFragment: CharSequence?, previousFragment: CharSequence?) {
        // A null currentFragment becomes the string "null" through Kotlin's nullable toString.
        FirebaseCrashlytics.getInstance().setCustomKey("current_fragment", currentFragment.toString())
        previousFragment?.let {
            FirebaseCrashlytics.getInstance().setCustomKey("previous_fragment", it.toString())
        }
    }

    /*
     *   System data
     */
    @SuppressLint("HardwareIds")
    private fun sendSessionLog() {
        // Runs on the io scheduler from onLifecycleStarted, so each call of that callback pushes
        // one log.
        lazyAppViewModel.pushSessionLogs(
            SessionLogData(
                deviceModelNum = Build.MODEL,
                deviceSerialNum = Build.SERIAL,
                sdkVersion = Build.VERSION.SDK_INT.toString(),
                kippoAppVersion = "3.03.19",
                cpu = Build.SUPPORTED_ABIS[0],
                ram = getMemoryInfo().totalMem,
                isEmulator = ChatEntity.context(this)?.isEmulator() == true,
                networkOperator = getTelephonyManager().networkOperatorName,
                devicePermissions = getPackageRequestedPermissions(),
                location = LatLong(0.0, 0.0),
                installationId = Build.FINGERPRINT,
                deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                language = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    // Up to API 24 the single deprecated locale is read; later versions use the
                    // first entry of the locale list.
                    resources.configuration.locale.language
                } else {
                    resources.configuration.locales[0].language
                },
                countryCode = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    resources.configuration.locale.country
                } else {
                    resources.configuration.locales[0].country
                },
                graphicsApi = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).deviceConfigurationInfo.glEsVersion
            )
        )
    }

    /*
     *   Dialogs/fragments
     */
    private fun showProgressFragment(isCancelable: Boolean) {
        // showNow commits synchronously and fails on a finishing or destroyed activity, hence this
        // guard.
        if (!isFinishing && !isDestroyed) {
            val currentDestination = this.findNavController(R.id.appNavHost).currentDestination

            // No progress dialog is shown over matchCreatedDialogFragment.
            if (currentDestination?.id == R.id.matchCreatedDialogFragment)
                return

            // Only the topmost fragment is checked; if it carries any of the three tags nothing
            // happens, so a progress dialog already on top keeps its old cancelable flag.
            if (!fragmentTags.contains(supportFragmentManager.fragments[supportFragmentManager.fragments.lastIndex].tag)) {
                val progressFragment = supportFragmentManager.findFragmentByTag(progressFragmentTag) as? ProgressDialogFragment
                // Because showNow commits at once, a later call finds this fragment by tag and
                // only updates its flag.
                if (progressFragment == null) {
                    ProgressDialogFragment().apply {
                        this.isCancelable = isCancelable
                        showNow(supportFragmentManager, progressFragmentTag)
                    }
                } else {
                    progressFragment.isCancelable = isCancelable
                }
            }
        }
    }

    private fun dismissProgressFragment() {
        (supportFragmentManager.findFragmentByTag(progressFragmentTag) as? DialogFragment)?.run {
            // Allowing state loss lets the dismissal go through after onSaveInstanceState; a
            // missing fragment makes this a no-op.
            dismissAllowingStateLoss()
        }
    }

    private fun showMaintenanceFragment() {
        // A new dialog is created only when none with the maintenance tag exists, so repeated true
        // values show a single dialog.
        if (!isFinishing && !isDestroyed) {
            (supportFragmentManager.findFragmentByTag(maintenanceFragmentTag) as? MaintenanceDialogFragment)?.run {
            } ?: MaintenanceDialogFragment().show(supportFragmentManager, maintenanceFragmentTag)
        }
    }

    private fun dismissMaintenanceFragment() {
        (supportFragmentManager.findFragmentByTag(maintenanceFragmentTag) as? DialogFragment)?.run {
            dismissAllowingStateLoss()
        }
    }

    fun setProgressCancelable(cancelable: Boolean) {
    }

    fun isFeatureEnabled() = false

    /**
     * Shown when the system asks for a rationale; the positive button calls requestPermission
     * again with the same arguments, so the user can cycle between request and rationale until
     * they grant or decline.
     */
    private fun showConfirmDialog(
        permission: String,
        @StringRes title: Int = R.string.contact_dialog_title,
        @StringRes message: Int = R.string.contact_dialog_rationale_text,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit
    ) {
        MaterialAlertDialogBuilder(this, R.style.AppTheme_Dialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_positive) { _, _ ->
                requestPermission(
                    permission,
                    title,
                    message,
                    onPositiveClick,
                    onNegativeClick
                )
            }
            .setNegativeButton(R.string.dialog_negative) { dialog, _ ->
                onNegativeClick()
                dialog.dismiss()
            }.apply {
                // Not cancelable, so one of the two buttons must decide.
                setCancelable(false)
            }.show()
    }

    /**
     * The negativeText value becomes the message passed to requestPermission; passing null makes a
     * rationale case show nothing further.
     */
    fun showPermissionDialog(
        permission: String,
        @StringRes title: Int = R.string.contact_dialog_title,
        @StringRes message: Int = R.string.contact_dialog_text,
        @StringRes negativeText: Int? = R.string.contact_dialog_rationale_text,
        onAcceptClick: () -> Unit,
        onRejectClick: () -> Unit
    ) {
        MaterialAlertDialogBuilder(this, R.style.AppTheme_Dialog_Permission)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_positive) { _, _ ->
                requestPermission(
                    permission,
                    title,
                    negativeText,
                    onAcceptClick,
                    onRejectClick
                )
            }.setNegativeButton(R.string.dialog_negative) { dialog, _ ->
                onRejectClick()
                dialog.dismiss()
            }.apply {
                // Cancelable, so dismissing with back or an outside touch calls neither callback.
                setCancelable(true)
            }.show().apply {
                // Buttons exist only after show, so the colour is set on the shown dialog.
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.white))
            }
    }

    private fun openAppSettingsDialog() {
        MaterialAlertDialogBuilder(this, R.style.AppTheme_Dialog)
            .setTitle(R.string.contact_dialog_title)
            .setMessage(R.string.contact_launch_settings_message)
            .setPositiveButton(R.string.dialog_positive) { _, _ -> }
            .setNegativeButton(R.string.dialog_negative, null)
            .apply {
                setCancelable(false)
            }.show()
    }

    /*
     *   Lifecycle callbacks
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate inflates the layout so that views pick it
        // up.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        offlineStateManager = create()
        // The binder gets this activity's lifecycle and the activity itself; on recreation a saved
        // state skips the launch-intent dispatch below so it is not handled twice.
        lifecycleExtensions = LifecycleBinderImpl(
            lifecycle,
            this
        )
        // The launch intent's wallet reply or app link, as onNewIntent does; a notification tap is
        // left on the intent for the home screen, which opens it once the user is known.
        if (savedInstanceState == null && !NotificationHelper.hasNotificationType(intent)) lazyNavigationStore.dispatchIntent(intent)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val config = Configuration(newBase?.resources?.configuration)
        // Caps the system font scale at 1.4
        if (config.fontScale > 1.4f) {
            config.fontScale = 1.4f
            // An override must be applied before resources are first used, which is why this runs
            // in attachBaseContext; a scale of 1.6 becomes 1.4, while 1.3 leaves the configuration
            // untouched.
            applyOverrideConfiguration(config)
        }
    }

    override fun onLifecycleStarted() {
        // Handled shows the progress dialog with its handled value as the cancelable flag, Idle
        // dismisses it, and other states are ignored.
        lazySyncRepository.states.observeOn(AndroidSchedulers.mainThread()).subscribe {
            when (it) {
                is DispatchResult.Handled -> showProgressFragment(it.handled)
                DispatchResult.Idle -> dismissProgressFragment()
                else -> Unit
            }
        }.withinLifecycle()

        lazyViewModelHolder.errorState
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show ->
                if (show) showMaintenanceFragment()
                else dismissMaintenanceFragment()
            }
            .withinLifecycle()

        // combineLatest waits until both streams have emitted, then re-evaluates on every new
        // value of either.
        Observable.combineLatest(
            lazyAppViewModel.currentUser.distinctUntilChanged(),
            lazyAppViewModel.updateAvailable,
            BiFunction<CurrentUser, Boolean, Pair<CurrentUser, Boolean>> { user, updateAvailable ->
                return@BiFunction Pair(
                    user,
                    updateAvailable
                )
            })
            .observeOn(AndroidSchedulers.mainThread())
            .map<Unit> { (currentUser, updateAvailable) ->
                if (updateAvailable) {
                    // An available update wins over a ban: a banned user with an update pending is
                    // sent to the splash screen.
                    navController.navigateSafely(GlobalDirections.actionGlobalSplashFragment())
                } else if (currentUser.isBanned) {
                    navController.navigateSafely(GlobalDirections.actionGlobalBannedFragment())
                } else if (navController.currentDestination?.id == R.id.bannedFragment) {
                    // Once the user is no longer banned, the banned screen is popped if it is
                    // showing.
                    navController.popBackStack()
                }
            }.subscribe().withinLifecycle()

        Completable.fromAction {
            sendSessionLog()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .withinLifecycle()
    }

    override fun onLifecycleResumed() {
        // Error codes are checked separately: -6 shows the toast, reports, and then also logs an
        // error because it fails the second check; -10 only warns; any other error is logged.
        lazyUserRepository.requestSignOut(this)
            .subscribeBy(onError = {
                // -6: not enough space for the update, -10: app not installed from Play Store
                if (it is InstallException && it.errorCode == -6) {
                    Toast.makeText(this, getString(R.string.error_iau_not_enough_space), Toast.LENGTH_LONG).show()
                    Logger2.report(it)
                }
                if (it is InstallException && it.errorCode == -10) {
                    Logger2.warn("App not downloaded from Play Store.")
                } else {
                    Logger2.error(it)
                }
            })
            .withinResumedLifecycle()
    }

    override fun onStart() {
        super.onStart()
        // The purchase store holds this activity only between onStart and onStop.
        lazySubscriptionStore.setActivity(this)
        stopVoIPService()
    }

    override fun onStop() {
        super.onStop()
        lazySubscriptionStore.clearActivity()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Registering here and removing in onPause keeps the listener active only while resumed;
        // NavController calls a new listener at once with the current destination, so the stores
        // refresh on every resume.
        findNavController(R.id.appNavHost).addOnDestinationChangedListener(destinationListener)
        // Rechecks the maintenance error state on each resume.
        lazyViewModelHolder.retry()
    }

    override fun onPause() {
        super.onPause()
        findNavController(R.id.appNavHost).removeOnDestinationChangedListener(destinationListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, every new intent is dispatched, notification intents included.
        lazyNavigationStore.dispatchIntent(intent)
    }

    /*
     *   Keyboard control
     */
    override fun hideKeyboard(onCancel: () -> Unit) {
        // Handler() binds to the calling thread's looper, so the result arrives there; onCancel
        // runs for any result code.
        if (!hideKeyboard(object : ResultReceiver(Handler()) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    super.onReceiveResult(resultCode, resultData)
                    if (resultCode == InputMethodManager.RESULT_HIDDEN) {
                        onCancel.invoke()
                    } else {
                        onCancel.invoke()
                    }
                }
            })
        ) {
            Logger2.debug("Keyboard hiding failed. Keyboard was not showing or error occurred.")
            // A false return means no result will arrive, so onCancel is invoked here instead.
            onCancel.invoke()
        }
    }

    override fun hideKeyboard(receiver: ResultReceiver?): Boolean {
        val inputManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view: View? = currentFocus

        // The focused view loses focus; with no focus, the decor view's window token is used, so
        // view is non-null below.
        view?.apply {
            clearFocus()
        } ?: run {
            view = window.decorView
        }
        return if (receiver != null) {
            inputManager.hideSoftInputFromWindow(view!!.windowToken, 0, receiver)
        } else {
            inputManager.hideSoftInputFromWindow(view!!.windowToken, 0)
        }
    }

    override fun showKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Without focus, a new unattached View is passed to the input method manager.
        val currentFocusedView = currentFocus ?: View(this)
        inputManager.showSoftInput(currentFocusedView, InputMethodManager.SHOW_FORCED)
    }

    override fun isOffline(): Boolean {
        // Before onCreate this logs and returns false rather than throwing.
        return if (::offlineStateManager.isInitialized) {
            offlineStateManager.isAvailable()
        } else {
            Logger2.info("Accessing uninitialized delegate!")
            false
        }
    }

    override fun setOffline(state: Boolean) {
        // Calls before onCreate are dropped.
        if (::offlineStateManager.isInitialized) {
            offlineStateManager.setAvailable(state)
        }
    }

    override fun refreshOfflineState() {
        offlineStateManager.refresh()
    }

    override fun disposeOnPause(disposable: Disposable) {
        lifecycleExtensions.disposeOnPause(disposable)
    }

    override fun disposeOnStop(disposable: Disposable) {
        lifecycleExtensions.disposeOnStop(disposable)
    }

    private fun requestPermission(
        permission: String = Manifest.permission.READ_CONTACTS,
        @StringRes title: Int = R.string.contact_dialog_title,
        @StringRes message: Int? = R.string.contact_dialog_rationale_text,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        // A grant calls onGranted; a rationale case with a message shows showConfirmDialog, and
        // with a null message does nothing; otherwise onDenied runs and the app settings screen
        // opens.
        lazyPermissionManager.requestPermission(this, permission)
            .applySchedulers()
            .map<Unit> { result ->
                if (result.granted) {
                    onGranted()
                } else if (result.shouldShowRequestPermissionRationale) {
                    if (message != null) {
                        showConfirmDialog(permission, title, message, onGranted, onDenied)
                    }
                } else {
                    onDenied()
                    openAppSettings()
                }
            }.subscribe()
    }
}
