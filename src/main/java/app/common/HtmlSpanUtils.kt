/*
 * Builds styled text by joining Spanned values in a SpannableStringBuilder and by coloring text
 * through an HTML font tag parsed with Html.fromHtml. appendColoredText chains these steps: it
 * colors a string with colorHtml, then passes the result to joinSequence.
 */
package app.common

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat

public class HtmlSpanUtils{
    public  companion object {
        /**
         * The receiver comes first, then the optional space, then the argument. joinSequence does
         * the same but accepts any CharSequence as its receiver.
         */
        public fun Spanned.joinSpanned(spanned: Spanned, addSpace: Boolean = false): SpannableStringBuilder {
            val result = SpannableStringBuilder()
                .append(this)

            if (addSpace) {
                result.append(" ")
            }

            result.append(spanned)


            return result
        }

        public fun CharSequence.joinSequence(spanned: Spanned, addSpace: Boolean = false): SpannableStringBuilder {
            val result = SpannableStringBuilder()
                .append(this)

            if (addSpace) {
                result.append(" ")
            }

            result.append(spanned)


            return result
        }

        /**
         * Unlike the join helpers, addSpace defaults to true here.
         */
        public fun CharSequence.appendColoredText(context: Context, text: String, colorResId: Int, addSpace: Boolean = true): SpannableStringBuilder {
            val coloredSpan = colorHtml(context, text, colorResId)
            return joinSequence(coloredSpan, addSpace)
        }

        public fun colorHtml(context: Context, text: String, colorResId: Int): Spanned {


            // The color is written as the resolved ARGB int in decimal form, and the spaces inside
            // the tag surround the text.
            val htmlString = "<font color='${ContextCompat.getColor(context, colorResId)}'> $text </font>"
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
        }

        public fun joinWithSpace(spannable1: Spanned, spannable2: Spanned): Spanned {
            return SpannableStringBuilder()
                .append(spannable1)
                .append(" ")
                .append(spannable2)
        }


        public fun titleWithStyledText(context: Context, title: String, styledText: String, colorResId: Int): Spanned {
            val htmlString = "<font color='${ContextCompat.getColor(context, colorResId)}'>$styledText</font>"
            // Only styledText is colored. The title is parsed as HTML too, so any markup in it
            // takes effect.
            return Html.fromHtml(title + htmlString, Html.FROM_HTML_MODE_COMPACT)
        }
    }
}
