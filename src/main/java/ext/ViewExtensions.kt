package ext

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import app.ext2.setSafeClickListenerDefault as setSafeClick
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// View helpers the photo container and the photo rows call in this package.

fun View.setSafeClickListenerDefault(onSafeClick: (View) -> Unit) = setSafeClick(onSafeClick)

/** Suspends until [view] is laid out with no layout pending (at once when it already is). */
suspend fun awaitLayout(view: View) = suspendCancellableCoroutine<Unit> { cont ->
    view.doOnLayout { if (cont.isActive) cont.resume(Unit) }
}

/** Suspends until [recyclerView] stops scrolling (at once when it is idle). */
suspend fun awaitScrollEnd(recyclerView: RecyclerView) = suspendCancellableCoroutine<Unit> { cont ->
    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
        cont.resume(Unit)
        return@suspendCancellableCoroutine
    }
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this)
                if (cont.isActive) cont.resume(Unit)
            }
        }
    }
    recyclerView.addOnScrollListener(listener)
    cont.invokeOnCancellation { recyclerView.removeOnScrollListener(listener) }
}

/** Runs [action] on every view inside this group, at any depth. */
fun ViewGroup.deepForEach(action: View.() -> Unit) {
    children.forEach { child ->
        child.action()
        if (child is ViewGroup) child.deepForEach(action)
    }
}
