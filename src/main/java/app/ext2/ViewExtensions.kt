/*
 * Extension functions and properties for Android views, text, tabs, badges, navigation, Glide,
 * Lottie and screen geometry. Most helpers act on the receiver at once and hold no state; the
 * throttle timer and the original translation in the pan helper live only in the closures their
 * listeners capture. HTML text flows from setHtmlResource into setHtmlText, which parses with
 * htmlToSpanned and rewrites link spans through processUrlSpans. formatHtmlString round-trips a
 * styled resource through spannedToHtml and back. scrollToView depends on accumulateOffset, the
 * screen-bounds properties build on one another, and the tab badge helpers expect custom tab views
 * set up by setTabsCustomView.
 */
@file:JvmMultifileClass
@file:JvmName("ViewExtensionsKt")

package app.ext2

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.view.WindowInsets
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

import com.selvavel.kippo.R

import app.glide.GlideRequest
import app.ui.binding.TabWithBadgeBinding

/**
 * ğŸ”¹ COMMON EXTENSIONS
 */

fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view and gives up its space. */
fun View.makeGone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * ğŸ”¹ TEXTVIEW HTML EXTENSIONS
 */

internal fun TextView.setTextAppearanceRes(resId: Int) =
    setTextAppearance(resId)

/**
 * The text is parsed into spans, then each URLSpan is optionally swapped for a click callback and
 * underlined, and the result is shown with link movement.
 */
internal fun TextView.setHtmlText(
    text: String,
    shouldUnderlineUrls: Boolean,
    urlClickListener: ((String) -> Unit)? = null
) {
    val spanned = htmlToSpanned(text)
    this.text = processUrlSpans(spanned, shouldUnderlineUrls, urlClickListener)
    // Without LinkMovementMethod, taps never reach the ClickableSpans, so neither the default link
    // action nor urlClickListener would fire.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * In compact mode, block elements such as paragraphs are separated by a single newline rather than
 * a blank line.
 */
fun htmlToSpanned(html: String): Spanned =
    Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)

/**
 * Each line of the spanned text becomes its own paragraph element in the output HTML.
 */
fun spannedToHtml(spanned: Spanned): String =
    Html.toHtml(spanned, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

private fun processUrlSpans(
    spanned: Spanned,
    shouldUnderline: Boolean,
    urlClickListener: ((String) -> Unit)?
): Spanned {
    val spannable = SpannableStringBuilder(spanned)
    // getSpans returns an array taken from the copy before the loop, so adding and removing spans
    // inside the loop does not change what is visited.
    val spans = spannable.getSpans(0, spanned.length, URLSpan::class.java)

    spans.forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        if (urlClickListener != null) {
            replaceUrlSpanWithClick(spannable, span, urlClickListener)
        }
        if (shouldUnderline) {
            underlineSpan(spannable, start, end)
        }
    }

    return spannable
}

internal fun TextView.setHtmlResource(
    @StringRes resId: Int,
    shouldUnderlineUrls: Boolean,
    urlClickListener: ((String) -> Unit)? = null
) {
    val text = resources.getString(resId)
    setHtmlText(text, shouldUnderlineUrls, urlClickListener)
}

private fun replaceUrlSpanWithClick(
    spannable: SpannableStringBuilder,
    span: URLSpan,
    onUrlClick: (String) -> Unit,
) {
    val start = spannable.getSpanStart(span)
    val end = spannable.getSpanEnd(span)
    // The original flags are reused so the click span behaves like the URLSpan it replaces when
    // text around it is edited.
    val flags = spannable.getSpanFlags(span)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The URL is taken from the removed URLSpan, which the closure keeps alive.
            onUrlClick(span.url)
        }
    }, start, end, flags)
    spannable.removeSpan(span)
}

private fun underlineSpan(
    spannable: SpannableStringBuilder,
    start: Int,
    end: Int
) {
    // Flags 0 are passed, so the underline does not copy the URL span's flags.
    spannable.setSpan(object : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }, start, end, 0)
}

fun TextView.setTextIfChanged(text: String?) {
    // Comparing string forms avoids reassigning equal text, which would fire text watchers and
    // reset the cursor; a null argument never equals the current string, so it always sets null,
    // which TextView shows as empty.
    if (this.text.toString() != text) {
        this.text = text
    }
}

/**
 * ğŸ”¹ COMPOUND DRAWABLE EXTENSIONS
 */

fun TextView.setRelativeDrawables(
    start: Int = 0,
    top: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) {
    // A resource id of 0 keeps the drawable already at that position, so this cannot clear a
    // drawable; the array order is start, top, end, bottom.
    val oldDrawables = compoundDrawablesRelative
    val drawableStart = if (start != 0) context.getDrawable(start) else oldDrawables[0]
    val drawableTop = if (top != 0) context.getDrawable(top) else oldDrawables[1]
    val drawableEnd = if (end != 0) context.getDrawable(end) else oldDrawables[2]
    val drawableBottom = if (bottom != 0) context.getDrawable(bottom) else oldDrawables[3]

    // Each drawable gets its own intrinsic size as its bounds.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawableStart,
        drawableTop,
        drawableEnd,
        drawableBottom
    )
}

fun TextView.updateRelativeDrawables(
    start: Int = 0,
    top: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) {
    val oldDrawables = compoundDrawablesRelative
    val drawableStart = if (start != 0) context.getDrawable(start) else oldDrawables[0]
    val drawableTop = if (top != 0) context.getDrawable(top) else oldDrawables[1]
    val drawableEnd = if (end != 0) context.getDrawable(end) else oldDrawables[2]
    val drawableBottom = if (bottom != 0) context.getDrawable(bottom) else oldDrawables[3]

    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawableStart,
        drawableTop,
        drawableEnd,
        drawableBottom
    )
}

/**
 * ğŸ”¹ FORMATTING EXTENSIONS
 */

internal fun Context.formatHtmlString(@StringRes resId: Int, vararg args: Any): CharSequence {
    // Args are HTML-escaped because the formatted string is parsed as HTML again; "a<b" is
    // inserted as "a&lt;b" and shows as typed.
    val escapedArgs = args.map { TextUtilsCompat.htmlEncode(it.toString()) }.toTypedArray()
    // getText keeps the resource's styling, for example a bold "Hi %1$s", and spannedToHtml turns
    // it into HTML tags. String.format then fills in the escaped args, and htmlToSpanned parses
    // the result back into styled text.
    return htmlToSpanned(String.format(spannedToHtml(SpannedString(getText(resId))), *escapedArgs))
}

/**
 * ğŸ”¹ GLIDE EXTENSIONS
 */

internal fun <T> GlideRequest<T>.onGlideReady(
    onReady: () -> Unit = {},
    onFailed: (Exception?) -> Unit = {}
): GlideRequest<T> {
    return addListener(object : RequestListener<T> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<T>?,
            isFirstResource: Boolean
        ): Boolean {
            onFailed(e)
            // Returning false lets Glide go on with its own handling, such as setting the resource
            // or error drawable on the target; the callbacks only observe.
            return false
        }

        override fun onResourceReady(
            resource: T,
            model: Any?,
            target: Target<T>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            onReady()
            return false
        }
    })
}

/**
 * ğŸ”¹ TABLAYOUT BADGE EXTENSIONS
 */

fun TabLayout.showTabBadge(position: Int) {
    // This does nothing when the position has no tab or the tab has no custom view.
    getTabAt(position)?.customView?.let { v ->
        val binding = TabWithBadgeBinding.bind(v)
        binding.badge.visibility = View.VISIBLE
    }
}

fun TabLayout.hideTabBadge(position: Int) {
    getTabAt(position)?.customView?.let { v ->
        val binding = TabWithBadgeBinding.bind(v)
        binding.badge.visibility = View.GONE
    }
}

/**
 * ğŸ”¹ INPUT LISTENER EXTENSIONS
 */

fun SeekBar.setOnProgressChange(onChange: (Int, Boolean) -> Unit) {
    // A SeekBar holds a single change listener, so this replaces any earlier one; touch start and
    // stop are ignored.
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            onChange(progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
}

fun TextView.onTextChanged(onChange: (String) -> Unit) {
    // Each call adds another watcher, and nothing here removes them, so calling twice delivers
    // each change twice.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            onChange(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Calls [onChange] after a text change only if more than [intervalMillis] have passed since the last call.
 */
fun TextView.onTextChangedThrottled(intervalMillis: Long = 600L, onChange: (String) -> Unit) {
    // This timestamp is private to the watcher. With the default 600 ms, a change at 1000 fires,
    // one at 1400 is dropped because 400 is not over 600, and one at 1700 fires. Dropped changes
    // are not delivered later.
    var lastCallTime = 0L
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (SystemClock.elapsedRealtime() - lastCallTime > intervalMillis) {
                lastCallTime = SystemClock.elapsedRealtime()
                onChange(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

/**
 * ğŸ”¹ LAYOUT UTILITY EXTENSIONS
 */

const val ALT_MODE = 0b1

fun ViewGroup.forEachDescendant(function: (View) -> Unit) {
    // The walk is depth-first and pre-order, so a group is passed to function before any of its
    // children.
    for (j in 0 until this.childCount) {
        val child = this.getChildAt(j)
        function(child)
        if (child is ViewGroup) {
            // recursive call
            child.forEachDescendant(function)
        }
    }
}

const val DEFAULT_MODE = 0

fun View.hideIfVisible() {
    // Only a VISIBLE view is changed; an INVISIBLE view stays INVISIBLE rather than becoming GONE.
    if (visibility == View.VISIBLE) visibility = View.GONE
}

fun View.showIfNotVisible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * ğŸ”¹ LAYOUT CONSTRAINT EXTENSIONS
 */

internal fun View.setMarginsOf(
    left: Int = marginStart,
    top: Int = marginTop,
    right: Int = marginEnd,
    bottom: Int = marginBottom,
) {
    // The cast throws unless the view already has MarginLayoutParams.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(left, top, right, bottom)
    // Assigning layoutParams back makes the view request a new layout so the changed margins take
    // effect.
    this.layoutParams = layoutParams
}

/**
 * ğŸ”¹ TABLAYOUT EXTENSIONS
 */

fun TabLayout.setTabsCustomView(@LayoutRes layoutRes: Int) {
    // Only tabs present now get the layout; tabs added later keep their default view.
    repeat(tabCount) { index ->
        getTabAt(index)?.setCustomView(layoutRes)
    }
}

/**
 * ğŸ”¹ NAVIGATION EXTENSIONS
 */

val View.findNavController: NavController get() = Navigation.findNavController(this)

/**
 * The ContextWrapper chain is unwrapped through baseContext until an Activity is found. An
 * application context or null yields null.
 */
fun View.findActivity(context: Context? = this.context): Activity? =
    when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

/**
 * ğŸ”¹ BOTTOM NAVIGATION BADGE EXTENSIONS
 */

fun BottomNavigationView.setBadge(
        @IdRes itemId: Int,
        @ColorRes color: Int = R.color.dark_sky_blue,
        gravity: Int = Gravity.TOP or Gravity.END,
        hOffset: Int = 0,
        vOffset: Int = 5,
    ) {
        // getOrCreateBadge reuses an existing badge for the item, so repeated calls restyle the
        // same badge instead of stacking new ones.
        val defaultBadge = this.getOrCreateBadge(itemId)
        defaultBadge.isVisible = true
        defaultBadge.backgroundColor = ContextCompat.getColor(context, color)
        defaultBadge.badgeGravity = gravity
        defaultBadge.horizontalOffset = hOffset
        defaultBadge.verticalOffset = vOffset
    }

fun BottomNavigationView.removeBadge(@IdRes itemId: Int) {
    // The badge is only hidden, not removed, so a later setBadge call shows the same instance
    // again.
    getOrCreateBadge(itemId).isVisible = false
}

fun BottomNavigationView.setBadgeWithNumber(
    @IdRes itemId: Int,
    number: Int,
    @ColorRes color: Int = R.color.dark_sky_blue,
    gravity: Int = Gravity.TOP or Gravity.END,
    hOffset: Int = -25,
) {
    val defaultBadge = this.getOrCreateBadge(itemId)
    defaultBadge.isVisible = true
    defaultBadge.backgroundColor = ContextCompat.getColor(context, color)
    defaultBadge.badgeGravity = gravity
    defaultBadge.number = number
    // The vertical offset is left untouched here, so it keeps any value from an earlier setBadge
    // call.
    defaultBadge.horizontalOffset = hOffset
}
/**
 * Unlike setRelativeDrawables, a 0 here clears that position.
 */
fun TextView.setRelativeDrawablesWithIntrinsic(
    start: Int = 0,
    top: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) = setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

fun TextView.setDrawablesWithIntrinsic(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) = setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

fun TextView.clearCompoundDrawables() = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

/**
 * Pans the view when the keyboard covers the focused view and reports the wanted translationY
 * through [onPanRequested].
 */
fun ViewGroup.doOnPanRequested(
    window: Window? = (context as? Activity)?.window,
    onPanRequested: (View, Float) -> Unit,
) {
    // The translation at registration time is the rest position that every reset goes back to. The
    // callback is only told a value; nothing here sets translationY.
    val originalY = translationY
    setOnApplyWindowInsetsListener { panRoot, windowInsets ->
        val focused = window?.currentFocus?.takeIf { it !== this }
        if (window == null || focused == null) {
            // When no window or other focused view is found, the callback is asked to restore the
            // rest position.
            onPanRequested(panRoot, originalY)
            windowInsets
        } else {
            val loc = intArrayOf(0, 0); focused.getLocationInWindow(loc)
            val bottom = loc[1] + focused.height
            val rootHeight = window.decorView.height; val focusedBottom = rootHeight - bottom
            val keyboardHeight = windowInsets.systemWindowInsetBottom
            val calculatedRemaining = (focusedBottom - keyboardHeight)
            // Take a decor height of 2000, a focused view ending at 1500 (500 below it) and a
            // keyboard of 800. The first branch requests 0 + (500 - 800) = -300. On the next pass
            // the location includes the translation, so 800 is below it. The first test fails, but
            // 800 > 800 - (0 - -300) holds, and the request is -300 + 0, which keeps the pan.
            // Without the second test, the root would snap back after panning.
            if (keyboardHeight > focusedBottom || keyboardHeight > (focusedBottom - (originalY - panRoot.translationY))) {
                onPanRequested(panRoot, panRoot.translationY + calculatedRemaining)
            } else {
                onPanRequested(panRoot, originalY)
            }
            // The insets are consumed so child views do not also react to the bottom system inset.
            windowInsets.consumeSystemWindowInsets()
        }
    }
    // Moving focus does not change the insets by itself, so insets are re-requested to run the
    // calculation for the newly focused view.
    viewTreeObserver.addOnGlobalFocusChangeListener { _, _ -> requestApplyInsets() }
}

/*
 * Accumulates the offset of [view] relative to [rootView] by walking up from the view
 * through its (grand)parents.
 */
private fun accumulateOffset(rootView: ViewGroup, viewParent: ViewParent, view: View, mutablePoint: Point) {
    // view must lie inside rootView. Otherwise the walk passes the root, and the cast throws once
    // a parent is not a ViewGroup.
    val parentGroup = viewParent as ViewGroup
    mutablePoint.x += view.left; mutablePoint.y += view.top;
    // We are interested only in the relative offset until the root view
    if (parentGroup == rootView) { return }
    // Each step adds the position of the current view within its parent and then moves one level
    // up, stopping once the parent is the root.
    accumulateOffset(rootView, parentGroup.parent, parentGroup, mutablePoint)
}

/**
 * AUTO_SIZE TEXTVIEW
 */

fun TextView.setAutoSizeText(text: String, min: Int, max: Int, step: Int, unit: Int) {
    // Autosizing is turned off and the text is set at max, so the first layout measures the text
    // at its largest size.
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    setTextSize(unit, max.toFloat())
    this.text = text

    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // The listener removes itself so uniform autosizing is configured once, after the view
            // first has bounds.
            v.removeOnLayoutChangeListener(this)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this@setAutoSizeText, min, max, step, unit)
        }
    })
}

/**
 * SCROLL VIEW EXTENSIONS
 */
fun NestedScrollView.scrollToView(child: View) {
    val offsetPoint: Point = Point()

    // For a child at top 40 inside a content layout at top 10, the offset is 50, the scroll
    // position within the scroll view's content at which the child's top edge sits.
    accumulateOffset(this, child.parent, child, offsetPoint)
    val focusedScrollY = offsetPoint.y

    // The horizontal scroll is always 0, and only the vertical offset is used.
    this.smoothScrollTo(0, focusedScrollY)
}

/** âœ… LOTTIE */
internal fun LottieAnimationView.playAnimationFromPath(animationPath: String) {
    // A running animation is cancelled before the new one is loaded from the path, so the two do
    // not overlap.
    cancelAnimation()
    setAnimation(animationPath)
    playAnimation()
}

/**
 * ğŸ”¹ BUTTON BACKGROUND
 */
fun Button.setButtonBackgroundRes(bgColorId: Int) {
    val typedValue = TypedValue()

    // âœ… Let the resource system figure out the type
    resources.getValue(bgColorId, typedValue, true)

    // With references resolved, a plain color resource reports a color type and is applied as a
    // tint over the existing background.
    if (typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        val colorStateList = ContextCompat.getColorStateList(context, bgColorId)
        backgroundTintList = colorStateList
    } else {
        val drawable = ContextCompat.getDrawable(context, bgColorId)
        if (drawable != null) {
            background = drawable
            // The tint is cleared so the new drawable is shown with its own colors.
            backgroundTintList = null
        }
    }
}

/**
 * ğŸ”¹ VIEW ANIMATION
 */
internal fun View.animateTranslationY(yMoveValue: Float, duration: Long) {
    // With a single value, the animator starts from the view's current translationY and moves to
    // yMoveValue.
    ObjectAnimator.ofFloat(this, "translationY", yMoveValue).also { objectAnimator ->
        objectAnimator.setDuration(duration)
        objectAnimator.start()
    }
}

internal fun TextView.setHtmlText(@StringRes resId: Int) {
    // Unlike the overload above, links are not rewritten and no movement method is set, so links
    // in this text are not clickable.
    text = htmlToSpanned(resources.getString(resId))
}

fun LottieAnimationView.setInfiniteRepeat()  {
    // RESTART jumps back to the first frame on each loop instead of playing in reverse.
    repeatCount = LottieDrawable.INFINITE
    repeatMode =
        LottieDrawable.RESTART
}

/**
 * ğŸ”¹ BITMAP EXTENSIONS
 */

private fun View.hasSize() = width > 0 && height > 0

/** Draws this view into a new bitmap, or returns null if the view has no size yet. */
fun View.captureBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? =
    takeIf { it.hasSize() }?.let { view ->
        Bitmap.createBitmap(view.width, view.height, config).also { view.draw(Canvas(it)) }
    }

/**
 * ğŸ”¹ TEXTINPUTLAYOUT EXTENSIONS
 */

internal fun TextInputLayout.clearError() {
    // Disabling the error also removes the space the layout keeps for the error text.
    this.isErrorEnabled = false
    error = null
}
/**
 * ğŸ”¹ VIEW LOCATION EXTENSIONS
 */

/**
 * ğŸŸ¢ [View.getLocationOnScreen]
 *
 * Get location on screen of the top-left coordinate of this View in screen pixel.
 */
val View.locationOnScreen: IntArray
    get() = intArrayOf(0, 0).also { getLocationOnScreen(it) }

/**
 * ğŸŸ¢ [View.getLocationOnScreen]'s X coordinate property
 */
val View.screenLeft: Int
    get() = locationOnScreen[0]

/**
 * ğŸŸ¢ [View.getLocationOnScreen]'s Y coordinate property
 */
val View.screenTop: Int
    get() = locationOnScreen[1]

/**
 * getDrawingRect gives the view's visible area in its own coordinates, offset by its scroll
 * position, not its position on screen.
 */
val View.drawingBounds: Rect
    get() = Rect().also { getDrawingRect(it) }

/**
 * ğŸŸ¢ The rectangle holding the view's coordinates on screen.
 */
val View.boundsOnScreen: Rect
    get() = Rect(
        screenLeft,
        screenTop,
        screenRight,
        screenBottom
    )

/**
 * ğŸŸ¢ The view's height, capped at the screen height.
 */
val View.visibleHeight: Int
    get() = if (height < screenHeight) height else screenHeight

/**
 * ğŸŸ¢ The view's width, capped at the screen width.
 */
val View.visibleWidth: Int
    get() = if (width < screenWidth) width else screenWidth

/**
 * ğŸŸ¢ Returns the device's screen height, or 0 if it is unavailable.
 */
val View.screenHeight: Int
    get() = context?.resources?.displayMetrics?.heightPixels ?: 0

/**
 * ğŸŸ¢ Returns the device's screen width, or 0 if it is unavailable.
 */
val View.screenWidth: Int
    get() = context?.resources?.displayMetrics?.widthPixels ?: 0

/**
 * ğŸŸ¢ Returns the Y coordinate of this view's bottom edge on the screen's coordinate system
 */
val View.screenBottom: Int
    get() = screenTop + visibleHeight

/**
 * ğŸŸ¢ Returns the X coordinate of this view's right edge on the screen's coordinate system
 */
val View.screenRight: Int
    get() = screenLeft + visibleWidth

/**
 * ğŸŸ¢ Returns this view's hit bounds, which have been extended by the touch delegate, if present
 */
val View.hitRect: Rect
    get() = Rect().also { getHitRect(it) }
