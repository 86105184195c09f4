/*
 * Base dialog fragment that inflates a given layout, forwards messaging and disposal calls to
 * helpers, and offers keyboard control and back-stack result passing. onCreate builds the message
 * helper and onViewCreated builds the lifecycle binder, so the show* and dispose* delegates only
 * work after those callbacks have run. The keyboard methods act on the dialog's window.
 * hideKeyboard(onCancel) reports back through HideKeyboardReceiver, or directly when hiding is not
 * requested. SavedStateHandle.observe pairs with LiveDataObserver to deliver a value stored under
 * a key and then remove it.
 */
package app.screen.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.selvavel.kippo.R
import app.common.KeyboardController
import com.selvavel.kippo.app.utils.lifecycle.LifecycleBinderImpl
import com.selvavel.kippo.app.utils.lifecycle.LifecycleCallbackBinder
import io.reactivex.disposables.Disposable
import logging.Logger
import app.utils.MessageHelper
import app.utils.MessageHelperImpl

abstract class BaseDialogFragment(@LayoutRes private val layoutResId: Int):
        DialogFragment(),
        KeyboardController,
        MessageHelper,
        LifecycleCallbackBinder {

    /**
     * Assigned in onCreate; any message call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageHelper: MessageHelper
    /**
     * Built from the view lifecycle, so disposals follow the view rather than the fragment, and
     * disposeOn* calls made before the view exists throw.
     */
    private lateinit var lifecycleExtensions: LifecycleBinderImpl

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageHelper = MessageHelperImpl(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created on every view creation, so each new view gets a binder tied to its own
        // lifecycle.
        lifecycleExtensions = LifecycleBinderImpl(viewLifecycleOwner.lifecycle, this)
    }

    override fun showTransientMessage(message: String) = messageHelper.showTransientMessage(message)

    override fun showCustomError(message: String, title: String?) =
        messageHelper.showCustomError(message, title)

    override fun showCustomError(message: String, title: String?, body: String?) =
        messageHelper.showCustomError(message, title, body)

    override fun showServerError(throwable: Throwable) = messageHelper.showServerError(throwable)

    override fun showServerError(message: String?) = messageHelper.showServerError(message)

    override fun onLifecycleStarted() = Unit

    override fun onLifecycleResumed() = Unit

    /**
     * Uses viewLifecycleOwner, so it must be called once the view exists; observation stops when
     * the view is destroyed.
     */
    fun <T> SavedStateHandle.observe(
        key: String,
        callback: (T) -> Unit
    ) {
        getLiveData<T>(key).observe(viewLifecycleOwner, LiveDataObserver(callback, this, key))
    }

    override fun disposeOnPause(disposable: Disposable) = lifecycleExtensions.disposeOnPause(disposable)

    override fun disposeOnStop(disposable: Disposable) = lifecycleExtensions.disposeOnStop(disposable)

    fun BaseDialogFragment.findGlobalNavController(): NavController {
        // Looks up the activity's app-level nav host rather than the controller that hosts this
        // dialog.
        return Navigation.findNavController(requireActivity(), R.id.appNavHost)
    }

    /**
     * Resolved again on every access; nothing is cached.
     */
    val globalNavController: NavController get() = findGlobalNavController()

    // -----------------
    // Keyboard
    // -----------------

    override fun hideKeyboard(receiver: ResultReceiver?): Boolean {
        val context = context
        val window = dialog?.window

        // A detached fragment or a dialog without a window skips all work and yields false.
        if (context != null && window != null) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is cleared from the focused view and its token is used; with nothing focused,
            // the decor view's token stands in.
            val view = window.currentFocus?.apply { clearFocus() } ?: window.decorView

            return if (receiver == null) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            } else {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0, receiver)
            }
        }

        return false
    }

    override fun hideKeyboard(onCancel: () -> Unit) {
        // Handler() binds to the calling thread's looper, so the receiver's callback runs on that
        // thread; a thread without a looper makes this throw.
        val mainHandler = Handler()
        val keyboardHidden = hideKeyboard(
            HideKeyboardReceiver(
                onCancel,
                mainHandler
            )
        )

        // When no hide request was made the receiver is never called back, so onCancel runs here
        // and the caller still gets its callback.
        if (!keyboardHidden) {
            Logger.warn("Keyboard hiding failed. Keyboard was not showing or error occurred.")
            onCancel()
        }
    }

    override fun showKeyboard() {
        val context = context
        val window = dialog?.window

        if (context != null && window != null) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view, a fresh View built from the context is passed instead.
            val view = window.currentFocus ?: View(context)

            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    }

    class HideKeyboardReceiver(
        private val onCancel: () -> Unit,
        handler: Handler?
    ) : ResultReceiver(handler) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)

            // Both branches invoke onCancel, so the callback runs for every result code, not only
            // RESULT_HIDDEN.
            when (resultCode) {
                InputMethodManager.RESULT_HIDDEN -> onCancel.invoke() // keyboard was hidden
                else -> onCancel.invoke()
            }
        }
    }

    class LiveDataObserver<T>(
        private val callback: (T) -> Unit,
        private val handle: SavedStateHandle,
        private val key: String
    ) : Observer<T> {

        /**
         * The key is removed right after the callback, so a stored result is consumed once it has
         * been delivered.
         */
        override fun onChanged(value: T) {
            callback(value)
            handle.remove<T>(key)
        }
    }

    /**
     * Handle of the entry below this one, where results meant for the screen that opened this
     * dialog are written; null when there is no previous entry.
     */
    open val previousFragmentStateHandle: SavedStateHandle?
        get() = findNavController().previousBackStackEntry?.savedStateHandle

    /**
     * Handle of the current entry, where results sent back to this dialog arrive; pair it with
     * observe to consume them.
     */
    open val liveStateHandle: SavedStateHandle?
        get() = findNavController().currentBackStackEntry?.savedStateHandle
}
