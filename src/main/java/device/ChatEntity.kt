package device

import android.content.Context
import android.os.Build

/** Facts about the device the app runs on. */
class ChatEntity private constructor() {

    /** True on an emulator (the platform's generic and SDK builds). */
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.startsWith("sdk")

    companion object {
        /** The facts of the device behind [context]; null without a context. */
        @JvmStatic
        fun context(context: Context?): ChatEntity? = context?.let { ChatEntity() }
    }
}
