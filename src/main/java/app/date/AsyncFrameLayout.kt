/*
 * Lets a frame layout inflate a child layout off the main thread and hold back work until that
 * child is attached. inflateLayout clears the inflated flag and starts an AsyncLayoutInflater. Its
 * callback, onInflated, adds the view, sets the flag and runs the actions that doOrAddToQueue
 * collected; once the flag is set, later calls run at once. Each path first checks the hosting
 * activity and drops an action with a warning if the activity is missing, destroyed or finishing.
 */
package app.date

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.ext2.findActivity
import logging.Logger2

/**
 * A [FrameLayout] that inflates its layout asynchronously. Actions passed to [doOrAddToQueue]
 * before inflation has finished are kept in [pendingActions] and run once it has, as long as
 * the activity is still valid (not finishing/destroyed).
 */
class AsyncFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyle) {

    /**
     * Actions are receiver lambdas, so they can call this layout's members. The list is emptied
     * after every inflation callback, so no action runs twice.
     */
    private val pendingActions = mutableListOf<AsyncFrameLayout.() -> Unit>()
    private var inflated = false
    fun inflateLayout(@LayoutRes layoutRes: Int) {
        // Once the flag is cleared, any action passed in before the new callback arrives is queued
        // instead of run.
        inflated = false
        // Inflate
        AsyncLayoutInflater(context)
            .inflate(layoutRes, this) { v: View, resID: Int, parent: ViewGroup? ->
                onInflated(v, resID, parent)
            }
    }

    private fun onInflated(v: View, resId: Int, parent: ViewGroup?) {
        addView(v)
        inflated = true
        val activity = findActivity(context)
        for (action in pendingActions) {
            // The activity was captured just before the loop, so queued actions are skipped if it
            // died while inflation was running.
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) action(this)
            else Logger2.warn("Trying to do something on a destroyed/non-existing activity")
        }
        pendingActions.clear()
    }

    fun invokeWhenInflated(action: AsyncFrameLayout.() -> Unit) = doOrAddToQueue(action)

    fun doOrAddToQueue(action: AsyncFrameLayout.() -> Unit) {
        val activity = findActivity(context)
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            if (inflated)
                action(this)
            else pendingActions.add(action)
        } else Logger2.warn("Trying to do or add to a queue something on a destroyed/non-existing activity")
    }
}
