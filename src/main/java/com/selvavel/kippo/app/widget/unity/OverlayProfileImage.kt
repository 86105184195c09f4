/*
 * Shows a profile picture inside a tinted border, with a mute overlay that can be shown or hidden
 * and animations that shrink, expand or stretch it vertically. Background, tint and border width
 * are read from XML in init but applied only in onAttachedToWindow. That method also records the
 * position animateExpand returns to, so animateExpand needs the view attached first.
 */
package com.selvavel.kippo.app.widget.unity

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.marginStart
import com.selvavel.kippo.R
import app.ui.binding.ProfilePreviewItemBinding
import com.bumptech.glide.Glide
import app.ext2.setMarginsOf
import com.jakewharton.rxrelay2.PublishRelay
import ui.R as UiR

class OverlayProfileImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  companion object {
    /**
     * A value of 0 means no background, because onAttachedToWindow skips setting it.
     */
    const val defaultBackgroundResId = 0
    @ColorRes
    const val defaultTintRes = R.color.black
    const val shrinkScale = 0.6f
    const val normalScale = 1f
  }

  var originalX: Float? = null
  var originalY: Float? = null
  lateinit var binding: ProfilePreviewItemBinding
  var backgroundResId: Int? = null
  @ColorRes var backgroundTint: Int? = null

  val animationShrinkEndObs: PublishRelay<Unit> = PublishRelay.create<Unit>()

  var borderWidth: Int? = null

  init {
    binding = ProfilePreviewItemBinding.bind(View.inflate(context, R.layout.list_item_profile_preview, this))
    context.obtainStyledAttributes(attrs, UiR.styleable.ArcadeProfile, defStyleAttr, 0).run {
      backgroundResId = getResourceId(0, defaultBackgroundResId)
      backgroundTint = getResourceId(1, defaultTintRes)
      // The default is the spacing_xtiny3 dimension in pixels. The float read from XML is
      // truncated to whole pixels.
      borderWidth = getDimension(2, resources.getDimensionPixelSize(R.dimen.spacing_xtiny3).toFloat()).toInt()
      recycle()
    }
  }

  fun loadImage(url: String) {
    Glide.with(binding.profileImage).load(url).into(binding.profileImage)
  }

  fun tintBlack() {
    hideMuteOverlay()
    binding.backgroundBorder.imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.black, context.theme))
  }

  fun tintTeal() {
    hideMuteOverlay()
    binding.backgroundBorder.imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.teal, context.theme))
  }

  fun showMuteOverlay() = binding.muteOverlay.run { visibility = View.VISIBLE }

  fun hideMuteOverlay() = binding.muteOverlay.run { visibility = View.GONE }

  fun animateShrink() = animate().scaleX(shrinkScale).scaleY(shrinkScale).run {
    // Moves the view so it lines up with marginStart plus the shrunk width. For example, width
    // 100, marginStart 20 and x 120 give 60 + 20 - 120 = -40. A zero margin leaves the translation
    // alone.
    if (marginStart != 0) translationX(width.times(shrinkScale).plus(marginStart).minus(x))
  }

  fun animateExpand() = animate().scaleX(normalScale).scaleY(normalScale).run {
    if (marginStart != 0) translationX(originalX!!)
    startDelay = 300
  }

  fun animatePivotScale(fromY: Float, toY: Float) {
    // Width stays at full scale while height goes from fromY to toY. The pivot is the left and
    // bottom edges, so the view grows or shrinks upward from its bottom.
    val animation = ScaleAnimation(normalScale, normalScale, fromY, toY, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1F)
    // Keeps the end scale after the one-second run ends.
    animation.fillAfter = true
    animation.duration = 1000
    this.startAnimation(animation)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Remember the attached position so animateExpand can move back to it.
    originalX = x
    originalY = y
    backgroundResId?.let { if (it != 0) binding.profileImage.setBackgroundResource(it) }
    // Runs on every attach, so a tint set by tintBlack or tintTeal is replaced by the XML tint
    // when the view is attached again.
    backgroundTint?.let { binding.backgroundBorder.imageTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, it, context.theme)) }
    borderWidth?.let { binding.profileImage.setMarginsOf(it, it, it, it) }
  }
}
