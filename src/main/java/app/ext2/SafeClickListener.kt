package app.ext2

import android.os.SystemClock
import android.view.View

/** Passes a click on to [onSafeClick] unless the previous one came less than [interval] ms before. */
class SafeClickListener(
    private val interval: Long,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < interval) return
        lastClickTime = now
        onSafeClick(v)
    }
}
