/*
 * Installs window-insets listeners that hand the callback the view's padding, margins and size as
 * recorded when the listener was set, so every insets pass starts from the same values. Both
 * installers record that state first, then set the listener, then request insets, putting the
 * request off until the view is attached if it is not yet.
 */
@file:JvmMultifileClass
@file:JvmName("ViewExtensionsKt")

package app.ext2

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/**
 * ğŸ”¹ WINDOW INSETS EXTENSIONS
 */

/** Padding, margin and size of a view recorded before any insets were applied. */
fun View.doOnApplyWindowInsets(f: (View, WindowInsets, Initials) -> Unit) {
    // Recorded once, before any insets arrive; every later call of f receives this same Initials.
    val initials = recordInitialState(this)
    setOnApplyWindowInsetsListener { v, insets ->
        f(v, insets, initials)
        // Returned as received, so this listener leaves the insets the view passes on unchanged.
        insets
    }
    requestApplyInsetsWhenAttached()
}

/** Like [doOnApplyWindowInsets], but [f] decides which insets are returned. */
fun View.applyWindowInsetsWith(f: (View, WindowInsets, Initials) -> WindowInsets) {
    val initials = recordInitialState(this)
    setOnApplyWindowInsetsListener { v, insets -> f(v, insets, initials) }
    requestApplyInsetsWhenAttached()
}

/** [doOnApplyWindowInsets] under the name its callers use. */
fun View.doOnApplyInsets(f: (View, WindowInsets, Initials) -> Unit) = doOnApplyWindowInsets(f)

fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        // Insets can only be requested once the view is attached
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed first so only the first attach triggers a request.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

private fun recordInitialMargin(view: View): InitialMargins {
    // Views whose layout params carry no margins record zero margins.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams
    return if (params != null) {
        InitialMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
    } else {
        InitialMargins(0, 0, 0, 0)
    }
}

private fun recordInitialPadding(view: View): InitialPadding =
    InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

private fun recordInitialSize(view: View): InitialSize =
    if (view.layoutParams != null) {
        // A fixed size is kept. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so the
        // measured size is taken instead, which is 0 before the first layout.
        InitialSize(
            if (view.layoutParams.width >= 0) view.layoutParams.width else view.width,
            if (view.layoutParams.height >= 0) view.layoutParams.height else view.height
        )
    } else {
        InitialSize(view.width, view.height)
    }

private fun recordInitialState(view: View): Initials =
    Initials(recordInitialPadding(view), recordInitialMargin(view), recordInitialSize(view))
