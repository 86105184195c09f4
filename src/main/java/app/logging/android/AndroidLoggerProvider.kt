/*
 * Builds a Koin application bound to an Android context, with Android logging at the given level,
 * which defaults to INFO; the caller starts it.
 */
package app.logging.android

import android.content.Context
import org.koin.core.KoinApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger

object AndroidLoggerProvider {

    @JvmStatic
    @JvmOverloads
    fun createLogger(context: Context, androidLoggerLevel: org.koin.core.logger.Level = org.koin.core.logger.Level.INFO): KoinApplication {
        return KoinApplication.init().androidContext(context).androidLogger(androidLoggerLevel)
    }
}
