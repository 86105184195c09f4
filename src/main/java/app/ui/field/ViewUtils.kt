/*
 * Helpers for finding a view's hosting Activity and for switching a whole view tree on or off.
 */
package app.ui.field

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

/**
 * Unwraps ContextWrapper layers through baseContext until it reaches an Activity. Returns null if
 * a non-wrapper context comes first.
 */
val View.activity: Activity?
    get() {
        var context: Context = this.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

/**
 * Recurses into nested groups, so each group and each leaf gets the flag.
 */
fun ViewGroup.setChildrenEnabled(enabled: Boolean) {
    isEnabled = enabled
    (0 until childCount)
            .map(::getChildAt)
            .forEach {
                when (it) {
                    is ViewGroup -> it.setChildrenEnabled(enabled)
                    else -> it.isEnabled = enabled
                }
            }
}
