/*
 * Writes log messages to Android's `Log` under one fixed tag, after filtering them against the
 * level the logger was built with.
 */
package app.logging

import android.util.Log
import logging.LogLevel2
import logging.Logger2

class AndroidLogger(
    level: LogLevel2 = LogLevel2.INFO
) : Logger2(
    level
) {
    override fun write(level: LogLevel2, msg: String) {
        // A message is written only when the configured level compares at or below the message's
        // level.
        if (this.level <= level) {
            printLog(msg, level)
        }
    }

    fun printLog(s: String, level: LogLevel2) {
        // Any level other than DEBUG and INFO is logged at error priority.
        when (level) {
            LogLevel2.DEBUG -> Log.d("[Koin]", s)
            LogLevel2.INFO -> Log.i("[Koin]", s)
            LogLevel2.ERROR -> Log.e("[Koin]", s)
            else -> Log.e("[Koin]", s)
        }

    }
}
