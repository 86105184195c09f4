/*
 * Routes every log call to Timber. The one-argument names each fix a priority by their name
 * (debug, info, warn or error) and pass the message through write. The two-argument forms hand a
 * throwable and its text to Timber directly. The top-level log and logError at the end go through
 * this same object, at INFO and ERROR priority.
 */
package logging

import android.util.Log
import timber.log.Timber

/**
 * The app's static log facade (callers write `Logger.e(...)`, `Logger2.debug(...)`, ...). Every call
 * goes to Timber; a message is either text or a Throwable.
 */
object Logger {
    @JvmStatic fun d(message: Any?) = write(Log.DEBUG, message)
    @JvmStatic fun debug(message: Any?) = write(Log.DEBUG, message)
    @JvmStatic fun i(message: Any?) = write(Log.INFO, message)
    @JvmStatic fun info(message: Any?) = write(Log.INFO, message)
    @JvmStatic fun log(message: Any?) = write(Log.INFO, message)
    @JvmStatic fun logInfo(message: Any?) = write(Log.INFO, message)
    @JvmStatic fun w(message: Any?) = write(Log.WARN, message)
    @JvmStatic fun warn(message: Any?) = write(Log.WARN, message)
    @JvmStatic fun e(message: Any?) = write(Log.ERROR, message)
    @JvmStatic fun f(message: Any?) = write(Log.ERROR, message)
    @JvmStatic fun error(message: Any?) = write(Log.ERROR, message)
    @JvmStatic fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)
    @JvmStatic fun errorLog(message: Any?) = write(Log.ERROR, message)
    @JvmStatic fun exception(message: Any?) = write(Log.ERROR, message)
    @JvmStatic fun logThrowable(message: Any?) = write(Log.ERROR, message)
    @JvmStatic fun logError(message: Any?) = write(Log.ERROR, message)
    @JvmStatic fun logException(throwable: Throwable, message: String) = Timber.e(throwable, message)
    @JvmStatic fun logException(throwable: Throwable) = Timber.e(throwable)
    @JvmStatic fun logWarningWithMessage(throwable: Throwable, message: String) = Timber.w(throwable, message)
    @JvmStatic fun logErrorWithMessage(throwable: Throwable, message: String) = Timber.e(throwable, message)
    @JvmStatic fun report(message: Any?) = write(Log.ERROR, message)
    /**
     * Timber.tag applies only to the next log call, so print sets the tag again before each of its
     * debug lines.
     */
    @JvmStatic fun tag(tag: String) = Tagged(tag)

    class Tagged(private val tag: String) {
        fun print(message: String) = Timber.tag(tag).d(message)
    }

    /**
     * A Throwable is passed as is, so Timber keeps its stack trace. Anything else is logged as its
     * toString, so a null message logs the text "null".
     */
    private fun write(priority: Int, message: Any?) =
        if (message is Throwable) Timber.log(priority, message) else Timber.log(priority, message.toString())
}

fun log(message: Any?) = Logger.log(message)

fun logError(message: Any?) = Logger.logError(message)
