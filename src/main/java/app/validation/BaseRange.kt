package app.validation

import com.selvavel.kippo.domain.errors.validation.string.StringIsBlankException
import com.selvavel.kippo.domain.errors.validation.string.StringTooLongException
import com.selvavel.kippo.domain.errors.validation.string.StringTooShortException
import io.reactivex.Single

/**
 * Checks a typed string against a length range and hands back the cleaned value: trimmed when [trim],
 * line breaks made spaces when [singleLine]; a blank value fails first when [rejectBlank].
 */
open class BaseRange(
    private val minLength: Int,
    private val maxLength: Int,
    private val trim: Boolean,
    private val rejectBlank: Boolean,
    private val singleLine: Boolean,
) {
    /**
     * The form the ranges are built with: each bit of [defaults] set (bit 0 = [minLength] ... bit 4 =
     * [singleLine]) takes the default (0, no maximum, true, true, true) in place of the value given.
     */
    constructor(minLength: Int, maxLength: Int, trim: Boolean, rejectBlank: Boolean, singleLine: Boolean, defaults: Int, marker: Any?) : this(
        if (defaults and 1 != 0) 0 else minLength,
        if (defaults and 2 != 0) Int.MAX_VALUE else maxLength,
        defaults and 4 != 0 || trim,
        defaults and 8 != 0 || rejectBlank,
        defaults and 16 != 0 || singleLine,
    )

    fun sanitize(value: String): Single<String> = Single.fromCallable {
        var clean = if (singleLine) value.replace(Regex("[\\r\\n]+"), " ") else value
        if (trim) clean = clean.trim()
        when {
            rejectBlank && clean.isBlank() -> throw StringIsBlankException()
            clean.length > maxLength -> throw StringTooLongException(maxLength)
            clean.length < minLength -> throw StringTooShortException(minLength)
        }
        clean
    }
}
