package app.security

import android.util.Base64

/**
 * Base64 text form (no line breaks) of the wallet keys kept in secure storage.
 */
object Base64Codec {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
}
