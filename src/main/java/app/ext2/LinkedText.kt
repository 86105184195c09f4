/*
 * Formats the HTML string resource with its arguments and parses it into spans. Each URLSpan is
 * swapped for one that sets the underline from the flag. A link movement method makes taps open
 * the links.
 */
package app.ext2

import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/**
 * Shows the HTML string [textRes] (formatted with [formatArgs]) with its links clickable, underlined
 * when [underline] is true.
 */
fun TextView.setLinkedText(@StringRes textRes: Int, underline: Boolean, vararg formatArgs: Any) {
    // Copying into SpannableString makes the spans removable and replaceable.
    val spanned = SpannableString(HtmlCompat.fromHtml(context.getString(textRes, *formatArgs), HtmlCompat.FROM_HTML_MODE_LEGACY))
    spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        // The old span goes first, so each link range keeps a single URLSpan.
        spanned.removeSpan(span)
        spanned.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Set after super, which underlines links, so the flag decides.
                ds.isUnderlineText = underline
            }
        }, start, end, 0)
    }
    text = spanned
    // Without a movement method the links draw but taps do not reach them.
    movementMethod = LinkMovementMethod.getInstance()
}
