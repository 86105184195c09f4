/*
 * Provides a base bottom sheet fragment that inflates a given layout and adds keyboard, message
 * and disposal helpers around its dialog. Message calls forward to a MessageHelperImpl built in
 * onCreate. Disposal calls forward to a LifecycleBinderImpl built in onViewCreated over the view
 * lifecycle, so each group works only after its setup step has run. Keyboard methods act on the
 * dialog's window through the InputMethodManager and do nothing when there is no context or dialog
 * window. The lifecycle start and resume callbacks are empty hooks for subclasses.
 */
package app.screen.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import app.common.KeyboardController
import logging.Logger
import com.selvavel.kippo.app.utils.lifecycle.LifecycleBinderImpl
import com.selvavel.kippo.app.utils.lifecycle.LifecycleCallbackBinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.Disposable
import app.utils.MessageHelper
import app.utils.MessageHelperImpl

abstract class BaseBottomSheetFragment(
    @LayoutRes private val layoutRes: Int
) : BottomSheetDialogFragment(), KeyboardController, MessageHelper, LifecycleCallbackBinder {

    /**
     * Created in onCreate; any MessageHelper call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageHelper: MessageHelper

    /**
     * Rebuilt in each onViewCreated against viewLifecycleOwner, so disposables follow the view's
     * lifecycle rather than the fragment's.
     */
    lateinit var lifecycleExtensions: LifecycleBinderImpl

    override fun onLifecycleStarted() {
    }

    override fun onLifecycleResumed() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.messageHelper = MessageHelperImpl(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleExtensions = LifecycleBinderImpl(viewLifecycleOwner.lifecycle, this)
    }

    /**
     * Reads the display height in pixels through the hosting Activity's window manager; the cast
     * and !! throw unless the fragment is attached to an Activity.
     */
    fun getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * Fully expands the sheet dialog
     *
     * @param view DialogView
     */
    fun setFullHeight(view: View?) {
        // Full width and screen height, e.g. a height of 2340 px on a 1080×2340 display; a null
        // view leaves nothing changed.
        view?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getScreenHeight())
    }

    //region KeyboardController

    override fun hideKeyboard(receiver: ResultReceiver?): Boolean {
        val ctx = context
        val window = dialog?.window

        if (ctx != null && window != null) {
            val manager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The focused view loses focus before hiding; when nothing has focus, the decor view
            // supplies the window token.
            val v = window.currentFocus?.apply { clearFocus() } ?: window.decorView

            return when (receiver) {
                null -> manager.hideSoftInputFromWindow(v.windowToken, 0)
                else -> manager.hideSoftInputFromWindow(v.windowToken, 0, receiver)
            }
        }
        // Reached when the fragment has no context or the dialog has no window yet.
        return false
    }

    override fun showKeyboard() {
        val ctx = context
        val window = dialog?.window

        if (ctx != null && window != null) {
            val manager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view, a new detached View is passed in, and the keyboard is
            // requested with the SHOW_FORCED flag.
            val v = window.currentFocus ?: View(ctx)

            manager.showSoftInput(v, InputMethodManager.SHOW_FORCED)
        }
    }

    override fun hideKeyboard(onCancel: () -> Unit) {
        // The no-argument Handler binds to the calling thread's Looper, so onReceiveResult runs on
        // that thread.
        val didCancel = hideKeyboard(object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                super.onReceiveResult(resultCode, resultData)

                // onCancel runs for every result code, whether or not it is RESULT_HIDDEN.
                when (resultCode) {
                    InputMethodManager.RESULT_HIDDEN -> onCancel()
                    else -> onCancel()
                }
            }
        })

        // When the hide request returns false, the failure is logged and onCancel is invoked
        // directly.
        if (!didCancel) {
            Logger.log("Keyboard hiding failed. Keyboard was not showing or error occurred.")
            onCancel()
        }
    }

    //endregion KeyboardController

    // region LifecycleCallbackBinder

    override fun disposeOnPause(disposable: Disposable) {
        // Throws if called before onViewCreated has set lifecycleExtensions.
        lifecycleExtensions.disposeOnPause(disposable)
    }

    override fun disposeOnStop(disposable: Disposable) {
        lifecycleExtensions.disposeOnStop(disposable)
    }

    //endregion LifecycleCallbackBinder

    //region MessageHelper

    override fun showCustomError(message: String, description: String?) =
        messageHelper.showCustomError(message, description)

    override fun showTransientMessage(message: String) = messageHelper.showTransientMessage(message)

    override fun showServerError(description: String?) =
        messageHelper.showServerError(description)

    override fun showServerError(throwable: Throwable) =
        messageHelper.showServerError(throwable)

    //endregion MessageHelper
}
