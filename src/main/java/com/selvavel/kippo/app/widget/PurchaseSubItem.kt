/*
 * Shows one subscription plan card with its length in months and its price, and acts as a
 * Checkable whose checked flag is added to the drawable state. Changing the flag refreshes
 * drawable state so the ripple foreground, the background and the state list animator can react,
 * then reports to onCheckedChangeListener. A click can only check the card, never uncheck it.
 */
package com.selvavel.kippo.app.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding.PurchaseSubBinding
import com.selvavel.kippo.R
import app.ext2.setSafeClickListenerDefault
import kotlin.math.roundToInt

/**
 * A layout to represent an In-app purchase for different subscription plans.
 */
class PurchaseSubItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {
    
    /**
     * Views of the inflated layout; assigned first in init because the property setters below
     * write into it.
     */
    private val binding: PurchaseSubBinding
    
    /**
     * Writes a two-digit count and the matching plural unit; for example, 3 gives "03" and the
     * plural form for 3.
     */
    var lengthMonths: Int = 1
        set(value) {
            field = value
            binding.subLengthText.text = MONTHS_FORMAT.format(value)
            binding.subLengthMonthText.text = resources.getQuantityText(R.plurals.months, value)
        }
    
    /**
     * Backed only by the text view, so an unset price reads back as an empty string rather than
     * null.
     */
    var price: String?
        get() = binding.purchasePriceText.text.toString()
        set(value) {
            binding.purchasePriceText.text = value
        }
    
    private var checked: Boolean = false
    var onCheckedChangeListener: ((PurchaseSubItem, Boolean) -> Unit)? = null
    
    private fun setInnerIsChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
    }
    
    /**
     * Fraction from 0 to 1 of the root background's opacity: 0.5 gives round(127.5) = 128 of 255.
     * Does nothing when the root has no background.
     */
    var checkedStateAlpha: Float = 0f
        set(value) {
            field = value
            binding.rootLayout.background?.alpha = (255 * value).roundToInt()
        }

    init {
        binding = PurchaseSubBinding.inflate(LayoutInflater.from(context), this, true)
        foreground = ContextCompat.getDrawable(context, R.drawable.ripple_purchase_sub)
        binding.rootLayout.clipToOutline = true
        
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.sub_animator)
    
        val attr = context.obtainStyledAttributes(attrs, R.styleable.PurchaseSubItem, defStyleAttr, 0)
        lengthMonths = attr.getInteger(R.styleable.PurchaseSubItem_psiLengthMonths, lengthMonths)
        price = attr.getString(R.styleable.PurchaseSubItem_psiPrice)
        // The listener is still null here, so the XML value is applied without a callback.
        isChecked = attr.getBoolean(R.styleable.PurchaseSubItem_psiChecked, false)
        attr.recycle()
    
        // Only checks: clicking an item that is already checked does nothing, so unchecking has to
        // come from code.
        setSafeClickListenerDefault {
            if (!isChecked) {
                isChecked = true
            }
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for state_checked before merging it in.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    /**
     * Notifies the listener on every call, even when the value is unchanged.
     */
    override fun setChecked(checked: Boolean) {
        setInnerIsChecked(checked)
        onCheckedChangeListener?.invoke(this, checked)
    }

    override fun isChecked(): Boolean = this.checked
    override fun toggle() {
        isChecked = !isChecked
    }
    
    companion object {
        private val CHECKED_STATE_SET  = intArrayOf(android.R.attr.state_checked)
        private const val MONTHS_FORMAT = "%02d"
    }
}
