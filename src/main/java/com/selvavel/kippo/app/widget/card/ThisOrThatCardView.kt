/*
 * Lays out a titled card of five choice groups. setItems keeps a copy of the list, and
 * updateGroups hands each entry's choosen value and options to group1 through group5 by position.
 * The title icon is read from the first styleable attribute at construction and can be swapped
 * later with setIconRes.
 */
package com.selvavel.kippo.app.widget.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.ui.binding.ThisOrThatCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ThisOrThatGroupViewData

/**
 * Custom view to show the this or that card
 */
class ThisOrThatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: ThisOrThatCardBinding
    /**
     * Private copy, so updateGroups can redraw later without the caller passing the list again,
     * and so later changes to the caller's list do not reach this card.
     */
    private val items = mutableListOf<ThisOrThatGroupViewData>()

    init {
        binding = ThisOrThatCardBinding.bind(View.inflate(context, R.layout.view_this_or_that_card, this))
        // The TypedArray is read once and recycled right after the icon id is taken.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ThisOrThatCardView, defStyleAttr, 0)
        // first attribute of the styleable holds the title icon
        val iconRes = attributes.getResourceId(0, 0)
        // An absent attribute yields id 0, which leaves the end drawable empty.
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)
        attributes.recycle()
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(spacing, spacing, spacing, spacing)
        orientation = VERTICAL
        clipToOutline = true
    }

    fun setItems(items: List<ThisOrThatGroupViewData>) {
        this.items.clear()
        this.items.addAll(items)
        updateGroups()
    }

    /**
     * Indexes items[0] to items[4] directly, so fewer than five items, including a call before
     * setItems, throws IndexOutOfBoundsException; items past the fifth are ignored.
     */
    fun updateGroups() {
        binding.group1.updateSelection(items[0].choosen, items[0].options)
        binding.group2.updateSelection(items[1].choosen, items[1].options)
        binding.group3.updateSelection(items[2].choosen, items[2].options)
        binding.group4.updateSelection(items[3].choosen, items[3].options)
        binding.group5.updateSelection(items[4].choosen, items[4].options)
    }

    fun setIconRes(@DrawableRes iconRes: Int) {
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)
    }
}
