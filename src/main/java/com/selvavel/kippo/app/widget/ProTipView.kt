package com.selvavel.kippo.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.ProTipViewBinding

/**
 * A tip card: title, message and up to two buttons, or a close button for plain tips.
 *
 * A tip has no words of its own: it shows once the code fills it (showInfo, showSingleAction,
 * showTwoActions); until then it stays hidden, whoever asks to show it.
 */
class ProTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ProTipViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var filled = false

    init {
        super.setVisibility(GONE)
    }

    override fun setVisibility(visibility: Int) = super.setVisibility(if (filled) visibility else GONE)

    fun setOnCloseClick(onClick: () -> Unit) = binding.closeBtn.setOnClickListener { onClick() }

    fun setOnMainButtonClick(onClick: () -> Unit) = binding.mainProTipButton.setOnClickListener { onClick() }

    fun setOnSecondaryButtonClick(onClick: () -> Unit) = binding.secondaryProTipButton.setOnClickListener { onClick() }

    /** A tip with no action. */
    fun showInfo(title: String, message: String, info: String) {
        showText(title, "$message\n$info")
        binding.closeBtn.isVisible = true
        binding.mainProTipButton.isVisible = false
        binding.secondaryProTipButton.isVisible = false
    }

    fun showSingleAction(title: String, message: String, action: String, @ColorRes textColor: Int, @DrawableRes background: Int) {
        showText(title, message)
        styleButton(binding.mainProTipButton, action, textColor, background)
        binding.secondaryProTipButton.isVisible = false
    }

    fun showTwoActions(
        title: String,
        message: String,
        mainAction: String,
        secondaryAction: String,
        @ColorRes mainTextColor: Int,
        @ColorRes secondaryTextColor: Int,
        @DrawableRes mainBackground: Int,
        @ColorRes secondaryBackground: Int,
    ) {
        showText(title, message)
        styleButton(binding.mainProTipButton, mainAction, mainTextColor, mainBackground)
        styleButton(binding.secondaryProTipButton, secondaryAction, secondaryTextColor, secondaryBackground)
    }

    /** Leaves only the title. */
    fun collapse() {
        binding.protipMessage.isVisible = false
        binding.mainProTipButton.isVisible = false
        binding.secondaryProTipButton.isVisible = false
    }

    private fun showText(title: String, message: String) {
        filled = true
        isVisible = true
        binding.protipTitle.text = title
        binding.protipMessage.text = message
        binding.protipMessage.isVisible = true
        binding.closeBtn.isVisible = false
    }

    private fun styleButton(button: android.widget.Button, text: String, @ColorRes textColor: Int, background: Int) {
        button.isVisible = true
        button.text = text
        button.setTextColor(ContextCompat.getColor(context, textColor))
        button.setBackgroundResource(background)
        // A MaterialButton tints its background with the theme's colour unless told otherwise.
        button.backgroundTintList = null
    }
}
