package app.logging.android

import android.content.Context
import iv.b_2

object AndroidLoggerProvider {

    @JvmStatic
    @JvmOverloads
    fun createLogger(context: Context, androidLoggerLevel: ov.b_2 = ov.b_2.INFO): b_2 {
        return wu.a_2.d(wu.a_2.a(b_2.b.a(), context), androidLoggerLevel)
    }
}
