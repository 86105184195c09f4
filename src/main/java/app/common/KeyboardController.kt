/*
 * Declares showing and hiding the soft keyboard, with hiding offered either with a ResultReceiver
 * or with a callback.
 */
package app.common

import android.os.ResultReceiver

interface KeyboardController {

    fun showKeyboard()

    fun hideKeyboard(resultReceiver: ResultReceiver? = null): Boolean

    fun hideKeyboard(callback: () -> Unit)
}
