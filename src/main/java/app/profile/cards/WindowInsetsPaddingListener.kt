/*
 * Pads a view's bottom by the system bottom inset and leaves the other sides as they are.
 */
package app.profile.cards

import android.view.View
import android.view.WindowInsets
import app.ext2.Initials

object WindowInsetsPaddingListener : (View, WindowInsets, Initials) -> Unit {
    override fun invoke(v: View, windowInsets: WindowInsets, initials: Initials) {
        // Built from the initial padding so that repeated calls don't stack: 16 + 48 gives 64
        // every time.
        val bottom = initials.padding.bottom + windowInsets.systemWindowInsetBottom
        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            bottom
        )
    }
}
