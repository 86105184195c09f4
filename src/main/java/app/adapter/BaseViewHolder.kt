package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.date.AsyncFrameLayout

/**
 * Holder whose row is either a given view or an [AsyncFrameLayout] that inflates [LayoutRes] off
 * the main thread; a bind waits until that layout is inflated.
 */
abstract class BaseViewHolder<T>(itemView: View) : ItemViewHolder<T>(itemView) {

    @JvmOverloads
    constructor(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int,
        rowParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    ) : this(
        AsyncFrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(rowParams)
            inflateLayout(layoutRes)
        }
    )

    override fun bind(item: T) {
        val view = itemView
        // The bind gets the inflated layout (its root is what the row's view binding takes).
        if (view is AsyncFrameLayout) view.invokeWhenInflated { onBind(getChildAt(0), item) } else onBind(view, item)
    }
}
