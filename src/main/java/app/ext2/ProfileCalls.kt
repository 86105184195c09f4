/*
 * Holds short Kotlin forms of view, navigation and Rx helpers. Each one delegates to a function or
 * facade of app.ext2 under another name its callers use.
 */
package app.ext2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import io.reactivex.Observable

// Helpers the profile builder, card and people screens call in this package.

fun LottieAnimationView.setRepeatReverse() {
    // It loops forever, and each pass plays in the opposite direction to the last.
    repeatCount = LottieDrawable.INFINITE
    repeatMode = LottieDrawable.REVERSE
}

fun TextView.addTextChangeListener(textChanged: (String) -> Unit) = addTextChangeListener(this, textChanged)

@JvmName("addTextChangeListenerTo")
fun addTextChangeListener(view: TextView, textChanged: (String) -> Unit) {
    view.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Reports the whole text after each edit; a null Editable reaches the callback as an empty
        // string.
        override fun afterTextChanged(s: Editable?) = textChanged(s?.toString().orEmpty())
    })
}

fun TextView.setHtmlFromResource(@StringRes resId: Int) = setHtmlText(resId)

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) = setSafeClickListenerDefault(onSafeClick)

/**
 * Passes null resources to NavExtensionsKt.navigate.
 */
fun NavController.navigateWithDefaults(directions: NavDirections) = NavExtensionsKt.navigate(this, directions, null)

/**
 * Items matching the predicate are handed to RxExtensionsKt with a 500 ms default timeout.
 */
fun <T> Observable<T>.delayMatchingItems(timeoutInMillis: Long = 500, predicate: (T) -> Boolean): Observable<T> =
    RxExtensionsKt.delayMatchingItems(this, timeoutInMillis, predicate)

/**
 * makeGone(view) and show(view) take the view as an argument and forward to the extension
 * functions of the same names.
 */
@JvmName("makeGoneView")
fun makeGone(view: View) = view.makeGone()

@JvmName("showView")
fun show(view: View) = view.show()

/**
 * Same as setSafeOnClickListener, under another name.
 */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) = setSafeClickListenerDefault(onSafeClick)
