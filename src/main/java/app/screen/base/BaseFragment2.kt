package app.screen.base

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.auth.AuthGate
import app.common.KeyboardController
import app.ext2.doOnApplyInsets
import app.ext2.navigate
import app.ext2.resolveColor
import app.ext2.resolveThemeAttr
import app.flow.BooleanStream
import app.nav.directions.GlobalDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.app.utils.lifecycle.LifecycleBinderImpl
import com.selvavel.kippo.app.utils.lifecycle.LifecycleCallbackBinder
import com.google.android.material.snackbar.Snackbar
import app.utils.MessageHelper
import app.utils.MessageHelperImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import logging.Logger2
import org.koin.android.ext.android.inject
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * A base fragment that provides common functions and callbacks.
 * Extend this fragment to take advantage of the defaults it provides.
 *
 * @see KeyboardController
 * @see MessageHelper
 */

abstract class BaseFragment2(
    @LayoutRes layoutId: Int
) : Fragment(layoutId), KeyboardController,
    MessageHelper,
    LifecycleCallbackBinder {

    private var keyboardDisposable: Disposable? = null
    /**
     * Being a BehaviorRelay, it replays the last pair when onStart resubscribes, so padding is
     * re-applied after a restart without a new inset pass.
     */
    private val handleKeyboardRelay = BehaviorRelay.create<Pair<Int, Int>>()
    private val keyboardObs = handleKeyboardRelay
    private lateinit var messageHelper: MessageHelper
    open val shouldAdjustToKeyboard: Boolean = false
    /**
     * This fires only when shouldAdjustToKeyboard is true. Otherwise handleKeyboard never feeds
     * the relay and the subscriber never runs.
     */
    open var onKeyboardVisibilityChanged: ((Boolean) -> Unit)? = null

    /**
     * Define whether to show the Bottom Nav View on this Fragment.
     */
    open val showBottomNav: Boolean = true

    /**
     * Tells the Fragment to check for available updates when its lifecycle resumes.
     */
    open val checkForUpdates: Boolean = true

    /**
     * Hide the keyboard when view is created.
     */
    open val hideKeyboardOnViewCreated: Boolean = true

    private val bottomNavHandler by inject<BooleanStream>()
    private val appUpdateHelper by inject<AuthGate>()

    private lateinit var lifecycleExtensions: LifecycleBinderImpl

    val globalNavController: NavController
        get() = findGlobalNavController()

    open val liveStateHandle: SavedStateHandle?
        get() = findNavController().currentBackStackEntry?.savedStateHandle

    /**
     * Shows a transient [message] to the user.
     */
    override fun showTransientMessage(message: String) {
        messageHelper.showTransientMessage(message)
    }

    /**
     * Shows an error message with defaults.
     */
    override fun showCustomError(
        message: String,
        detail: String?
    ) {
        messageHelper.showCustomError(message, detail)
    }

    /**
     * Shows an error message with defaults.
     *
     * @param extra Additional string parameter.
     */
    override fun showCustomError(
        message: String,
        detail: String?,
        extra: String?
    ) {
        messageHelper.showCustomError(message, detail, extra)
    }

    /**
     * Shows the error described by [throwable].
     */
    override fun showServerError(throwable: Throwable) {
        messageHelper.showServerError(throwable)
    }

    /**
     * @See [showServerError]
     */
    override fun showServerError(detail: String?) {
        messageHelper.showServerError(detail)
    }

    /**
     * Attempts to hide the keyboard and invokes [onCancel] once the request has a result, or
     * right away if the request failed.
     */
    override fun hideKeyboard(onCancel: () -> Unit) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. The result is delivered there.
        val handler = Handler()
        val resultReceiver = object : ResultReceiver(handler) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                super.onReceiveResult(resultCode, resultData)

                if (resultCode == InputMethodManager.RESULT_HIDDEN) {
                    onCancel()
                } else {
                    //Invoked whatever the result code is.
                    onCancel()
                }
            }
        }

        // A false result, including when the activity is not a KeyboardController, means no
        // receiver result is awaited, so onCancel runs right away.
        if (!hideKeyboard(resultReceiver)) {
            Logger2.log("Keyboard hiding failed. Keyboard was not showing or error occurred.")
            onCancel()
        }
    }

    /**
     * Shows a Snackbar with the text of [messageRes], styled appropriately.
     */
    open fun displaySnackBarMessage(@StringRes messageRes: Int) =
        Snackbar.make(requireView(), resources.getString(messageRes), Snackbar.LENGTH_LONG)
            .setTextColor(requireContext().resolveThemeAttr(R.attr.colorOnPrimary))
            .setBackgroundTint(resources.resolveColor(R.color.dim_grey))
            .show()

    /**
     * @See [displaySnackBarMessage]
     */
    open fun displaySnackBarMessage(
        message: String,
        duration: Int = Snackbar.LENGTH_LONG
    ) = Snackbar.make(requireView(), message, duration)
        .setTextColor(requireContext().resolveThemeAttr(R.attr.colorOnPrimary))
        .setBackgroundTint(resources.resolveColor(R.color.dim_grey))
        .show()

    /** Simplifies copying to clipboard. */
    fun copyToClipboard(content: String, label: String) {
        val clipboardManager = ContextCompat.getSystemService(
            requireContext(),
            ClipboardManager::class.java
        )

        val clipData = ClipData.newPlainText(label, content)

        // With no ClipboardManager nothing is copied, but the confirmation below is still shown.
        clipboardManager?.setPrimaryClip(clipData)

        val responseMsg = getString(R.string.clipboard_copy_alert, label)

        // 1000 is a custom Snackbar duration in milliseconds.
        displaySnackBarMessage(responseMsg, 1000)
    }

    override fun showKeyboard() {
        view?.apply {
            // Does nothing when there is no view. The 50 ms delay posts the request after the
            // current frame.
            postDelayed(showKeyboardRunnable, 50)
        }
    }

    override fun hideKeyboard(receiver: ResultReceiver?): Boolean {
        return (activity as? KeyboardController)?.hideKeyboard(receiver) ?: false
    }

    /**
     * Finds the [NavController] of the Activity's app nav host.
     *
     * Falls back to the fragment's own [NavController] if that one can't be found.
     */
    open fun Fragment.findGlobalNavController(): NavController {
        // Navigation.findNavController throws when the activity has no appNavHost. Any exception
        // falls back to this fragment's controller, but only IllegalStateException is logged.
        return try {
            Navigation.findNavController(
                this.requireActivity(),
                R.id.appNavHost
            )
        } catch (e: Exception) {
            if (e is IllegalStateException) {
                Logger2.error("Fragment not attached to Activity. Ensure call is made after fragment is on START state"
                )
            }

            this.findNavController()
        }
    }

    /**
     * Finds a parent [NavHostController]. Navigates through parent [Fragment] structure until a
     * parent that is not the same [NavHostController] is reached.
     *
     * Otherwise, we return the nearest [NavHostController] in the parent hierarchy.
     */
    open fun Fragment.findParentNavHostController(): NavController {
        var goUpHierarchy: Fragment? = this.parentFragment
        var currentNavController = this.parentFragment?.findNavController()
        val baseNavController = this.findNavController()

        // Climbs parents while they share this fragment's controller. It stops at the first
        // different one, or at the root, where null falls back to this fragment's own controller.
        while (currentNavController == baseNavController &&
            goUpHierarchy != null
        ) {
            goUpHierarchy = goUpHierarchy.parentFragment
            currentNavController = if (goUpHierarchy != null) {
                goUpHierarchy.findNavController()
            } else null
        }

        return currentNavController ?: this.findNavController()
    }

    /**
     * Finds all available child fragments and picks the first one that is an instance of
     * `fragmentClass`.
     */
    fun Fragment.searchForInstanceOf(fragmentClass: Class<out Fragment>): Fragment? {
        return childFragmentManager.fragments.firstOrNull { fragmentClass.isInstance(it) }
    }

    /**
     * Finds child [NavHostFragment] navigation graphs of all child fragments by evaluating
     * primaryNavigationFragments of all sub-fragments (instances of NavHostFragment).
     *
     * returns null if no child NavHostFragments were found.
     */
    open fun searchForChildNavHostController(fragment: Fragment? = this): NavController? {
        // A NavHostFragment sharing this fragment's own controller is skipped, so the search does
        // not return the controller it started from.
        if (fragment is NavHostFragment &&
            fragment.findNavController() != findNavController()
        ) {
            try {
                val host = fragment.childFragmentManager.primaryNavigationFragment
                val navController = host?.findNavController()
                // Reading graph throws IllegalStateException when no graph is set yet, so a
                // controller without a graph ends in the catch and yields null.
                navController?.graph

                return navController
            } catch (e: Exception) {
                if (e is IllegalStateException) {
                    Logger2.error(
                        "Fragment not attached to Activity. " +
                            "Ensure call is made after fragment is on START state"
                    )
                }
                return null
            }
        }

        var fragmentHolder: NavController? = null
        // Only the last child fragment is searched at each level. An empty list gives
        // getOrNull(-1) == null, and the recursive call with null returns null.
        fragment?.childFragmentManager?.fragments?.also { fragments ->
            fragmentHolder = searchForChildNavHostController(
                fragment = fragments.getOrNull(fragments.lastIndex)
            )
        }

        return fragmentHolder
    }

    /**
     * Observes the value stored under [key] in this [SavedStateHandle] within the view lifecycle.
     */
    fun <T> SavedStateHandle.observe(
        key: String,
        callback: ((value: T) -> Unit)
    ) {
        // Bound to viewLifecycleOwner, so this is only valid between onCreateView and
        // onDestroyView, and observation ends with the view.
        getLiveData<T>(key)
            .observe(viewLifecycleOwner) { callback(it) }
    }

    /**
     * Observes [key]'s value in [SavedStateHandle] and removes it once the value has been
     * delivered, so that later observers don't receive a stale value.
     */
    fun <T> SavedStateHandle.observeOnce(
        key: String,
        callback: ((value: T) -> Unit)
    ) {
        getLiveData<T>(key)
            .observe(viewLifecycleOwner) {
                callback(it)
                // Removal happens after the callback, so the callback still gets the value while
                // later getLiveData calls for this key no longer see it.
                remove<T>(key)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // messageHelper is lateinit, so the show* methods throw if called before onCreate.
        messageHelper = MessageHelperImpl(this)
    }

    override fun onLifecycleResumed() {
        //Check for app updates
        if (checkForUpdates && isUpdateFragmentVisible().not()) {
            val disposable = appUpdateHelper.isSignedIn()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                            onError = Logger2::e,
                            onSuccess = { isUpdateAvailable: Boolean ->
                                if (isUpdateAvailable) {
                                    navigate(
                                        findNavController(),
                                        GlobalDirections.factory(),
                                        resources
                                    )
                                }
                            }
                        )

            disposable.withinResumedLifecycle()
        }
    }

    private fun isUpdateFragmentVisible() =
        findNavController().currentDestination?.id == R.id.appUpdateFragment

    override fun onLifecycleStarted() {}

    override fun onResume() {
        super.onResume()

        // Apply this fragment's bottom nav visibility at every resume.
        bottomNavHandler.emit(showBottomNav)
    }

    /**
     * Adjust layout to keyboard paddings.
     *
     * @See [View.paddingBottom].
     */
    override fun onStart() {
        super.onStart()

        // Drops any earlier subscription so a restart never leaves two subscribers on the relay.
        keyboardDisposable?.dispose()

        // Debounce collapses bursts of inset passes into one update after 50 ms. Debounce emits on
        // a background scheduler, so observeOn is needed before the view is touched. Identical
        // pairs are dropped, so only a real change reaches the subscriber.
        keyboardDisposable = keyboardObs
            .debounce(50, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (paddingBottom, systemWindowInsetBottom) ->
                val isVisible = KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())

                // Fragments that hide the bottom nav leave it hidden whatever the keyboard state.
                if (showBottomNav) {
                    /**
                     * Hide the navigation bar while the keyboard is visible.
                     */
                    bottomNavHandler.emit(!isVisible)
                }

                view?.run {
                    if (isVisible && shouldAdjustToKeyboard) {
                        // The padding is built from the initial padding captured in
                        // handleKeyboard, not the current one, so repeated passes never add up.
                        // For example, an initial 16 plus an inset of 300 always gives 316.
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            paddingBottom + systemWindowInsetBottom
                        )
                    } else {
                        // Restores the captured initial bottom padding. A keyboard-sized inset
                        // cannot remain once the keyboard is hidden or adjustment is off.
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            paddingBottom
                        )
                    }
                }

                onKeyboardVisibilityChanged?.invoke(isVisible)
            }
    }

    override fun onStop() {
        super.onStop()
        keyboardDisposable?.dispose()
        // Cancels a pending showKeyboard post so it cannot fire after the fragment stops.
        view?.removeCallbacks(showKeyboardRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lifecycleExtensions is lateinit and tied to the view lifecycle, so disposeOnPause and
        // disposeOnStop throw before onViewCreated.
        lifecycleExtensions = LifecycleBinderImpl(viewLifecycleOwner.lifecycle, this)

        //Apply this fragment's bottom nav visibility
        handleBottomNav()

        if (hideKeyboardOnViewCreated) hideKeyboard()

        if (shouldAdjustToKeyboard) {
            handleKeyboard(view)
        }
    }

    private val showKeyboardRunnable = Runnable {
        (activity as? KeyboardController)?.showKeyboard()
    }

    private fun handleBottomNav() {
        // Also emitted here so visibility is set before the first resume.
        bottomNavHandler.emit(showBottomNav)
    }

    /**
     * Feeds the view's initial bottom padding and the bottom system window inset into
     * [handleKeyboardRelay] whenever insets are applied.
     */
    private fun handleKeyboard(view: View) {
        view.doOnApplyInsets { _, windowInsets, initials ->
            handleKeyboardRelay.accept(
                initials.padding.bottom to
                    windowInsets.systemWindowInsetBottom
            )
        }
    }

    val navigationBarHeight: Int
        get() {
            val resources = requireContext().resources
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform has no such dimen, so the height falls
            // back to 0.
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

    override fun disposeOnPause(disposable: Disposable) {
        lifecycleExtensions.disposeOnPause(disposable)
    }

    override fun disposeOnStop(disposable: Disposable) {
        lifecycleExtensions.disposeOnStop(disposable)
    }
}
