/*
 * Shows one square child view per page in a row or column, with one of them marked selected.
 * Setting count adds or removes children at the end, then reapplies spacing as a right margin on
 * all but the last child. Setting selected clears isSelected on the old child and sets it on the
 * new one, so the shared background drawable can show the chosen page. The drawable id is applied
 * to existing children when it is set, and to each child added later.
 */
package com.selvavel.kippo.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.selvavel.kippo.R

/**
 * A LinearLayout to indicate multiple pages.
 */
class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Number of indicator children, and the setter keeps childCount equal to it. Any value at or
     * below zero clears all children and the selection.
     */
    var count: Int = 0
            set(value) {
                val oldCount = field
                if (value <= 0) {
                    field = 0
                    removeAllViews()
                    selected = NO_SELECTION
                } else {
                    field = value
                    if (value < oldCount) {
                        // truncate views
                        for (i in oldCount downTo (value + 1)) {
                            // Removes from the end so that lower indices stay valid; for example,
                            // going from 5 down to 3 removes the children at indices 4 and 3.
                            removeView(getChildAt(i - 1))
                        }
                        // the new last indicator carries no trailing spacing
                        val lastView = getChildAt(value - 1)
                        // The cast holds for children made by addIndicatorView, whose
                        // LinearLayout.LayoutParams extend MarginLayoutParams.
                        val lastParams = lastView.layoutParams as ViewGroup.MarginLayoutParams
                        lastParams.rightMargin = 0
                        // Reassigning the params requests a new layout, so the margin change takes
                        // effect.
                        lastView.layoutParams = lastParams
                        // keep the selection within the remaining indicators
                        if (selected > count - 1) {
                            selected = count - 1
                        }
                    } else {
                        // Grows by appending children that are not selected, so the current
                        // selection index stays on its old child.
                        for (i in 0 until (value - oldCount)) {
                            addIndicatorView()
                        }
                    }
                    // Runs after both branches so a child that was last before growing now gets
                    // the spacing too.
                    applyRightMargin(spacing)
                }
            }

    /**
     * Gap in pixels, set as the right margin of every child but the last, and applied at once to
     * existing children.
     */
    var spacing: Int = 0
            set(value) {
                field = value
                applyRightMargin(value)
            }

    /**
     * Background resource shared by all indicators; zero leaves the current backgrounds untouched.
     */
    var indicatorDrawableId: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                for (i in 0 until childCount) {
                    getChildAt(i).setBackgroundResource(value)
                }
            }
        }

    private fun addIndicatorView() {
        val pageIndicatorView = object : View(context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                if (orientation == HORIZONTAL) {
                    // square box: in horizontal orientation both sides follow the height spec,
                    // otherwise both follow the width spec
                    super.onMeasure(heightMeasureSpec, heightMeasureSpec)
                } else {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec)
                }
            }
        }
        // MATCH_PARENT on both axes gives each child the full cross-axis size, which the square
        // measure above then copies to the main axis.
        pageIndicatorView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        if (indicatorDrawableId != 0) {
            pageIndicatorView.setBackgroundResource(indicatorDrawableId)
        }
        addView(pageIndicatorView)
    }

    private fun applyRightMargin(rightMargin: Int) {
        for (i in 0 until (childCount - 1)) {
            val pageIndicatorView = getChildAt(i)
            val marginLayoutParams = pageIndicatorView.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.rightMargin = rightMargin
            pageIndicatorView.layoutParams = marginLayoutParams
        }
    }

    /**
     * Index of the marked child, or NO_SELECTION; with no children any assigned value resets to
     * NO_SELECTION.
     */
    var selected: Int = NO_SELECTION
        set(selectIndex) {
            if (count > 0) {
                val previouslySelected = field
                if (previouslySelected >= 0) {
                    getChildAt(previouslySelected)?.isSelected = false
                }
                // Wraps indices past the end: with count 3, selecting 4 stores 1.
                field = selectIndex % count
                getChildAt(field)?.isSelected = true
            } else {
                field = NO_SELECTION
            }
        }

    init {
        // Every attribute defaults to zero, which leaves the view with no children, no gap and no
        // drawable.
        val a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator, defStyleAttr, 0)
        spacing = a.getDimensionPixelSize(R.styleable.PageIndicator_sopiSpacing, 0)
        count = a.getInteger(R.styleable.PageIndicator_sopiCount, 0)
        indicatorDrawableId = a.getResourceId(R.styleable.PageIndicator_sopiIcon, 0)
        a.recycle()
    }
    
    companion object {
        const val NO_SELECTION = -1;
    }
}
