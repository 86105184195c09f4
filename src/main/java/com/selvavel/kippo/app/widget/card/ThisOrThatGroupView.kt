/*
 * Shows one row of options in which at most one is highlighted. updateSelection stores a one-based
 * selected index and the option list, then styleOptions restyles every child TextView in order,
 * pairing child i with options[i]. Only the selected child gets the icon, selected text style,
 * selection background and a listener that bounces its icon padding. Every other child gets a
 * no-op listener.
 */
package com.selvavel.kippo.app.widget.card

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.ext2.setSafeClickListenerDefault
import app.ext2.setTextAppearanceRes
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ThisOrThatOptionViewData

class ThisOrThatGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val options = mutableListOf<ThisOrThatOptionViewData>()
    /**
     * One-based: 1 selects the first child. choosenIdx subtracts one, so 0 or any value past the
     * child count highlights nothing.
     */
    private var selectedIndex = 1
    private val choosenIdx: Int
        get() = selectedIndex - 1
    private val selectedClickListener: (View) -> Unit = { view ->
        (view as TextView).let { textView ->
            val drawablePadding = textView.compoundDrawablePadding
            ObjectAnimator().apply {
                target = textView
                setPropertyName("compoundDrawablePadding")
                // With padding p read at click time, the padding runs 0, p, 0, p over 500 ms and
                // ends where it began.
                setIntValues(0, drawablePadding, 0, drawablePadding)
                interpolator = BounceInterpolator()
                duration = 500
            }.start()
        }
    }

    init {
        View.inflate(context, R.layout.view_this_or_that_group, this)
        setBackgroundResource(R.drawable.bg_this_or_that_group)
    }

    fun updateSelection(selectedIndex: Int, options: List<ThisOrThatOptionViewData>) {
        this.selectedIndex = selectedIndex
        this.options.clear()
        this.options.addAll(options)
        styleOptions()
    }

    fun styleOptions() {
        // Each child must be a TextView or the cast throws, and options needs an entry for every
        // child.
        children.map { it as TextView }.forEachIndexed { index, textView ->
            val selected = index == choosenIdx
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (selected) options[index].iconResId else 0, 0, 0)
            textView.setTextAppearanceRes(
                if (selected) R.style.TextAppearance_Card_ThisOrThat_Selected else R.style.TextAppearance_Card_ThisOrThat_Regular
            )
            textView.text = options[index].text
            textView.setBackgroundResource(if (selected) R.drawable.bg_this_or_that_selection else 0)
            if (selected) {
                textView.setSafeClickListenerDefault(selectedClickListener)
            } else {
                // Replaces any earlier listener, so an option that was selected before stops
                // animating.
                textView.setSafeClickListenerDefault { }
            }
        }
    }
}
