/*
 * Carries the single nullable message argument of the server error dialog and converts it to and
 * from a Bundle or a SavedStateHandle under the key "message". On read the key itself is required,
 * but its value may be null. Both to-methods always write the key, so their output reads back
 * through the matching from-method.
 */
package app.dialog.args2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ServerErrorDialogFragmentArgs(
        @JvmField val message: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even for a null message. For example,
        // ServerErrorDialogFragmentArgs(null) gives a bundle containing "message" mapped to null,
        // which fromBundle accepts.
        result.putString("message", this.message)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServerErrorDialogFragmentArgs {
            bundle.setClassLoader(ServerErrorDialogFragmentArgs::class.java.classLoader)
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return ServerErrorDialogFragmentArgs(__message)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ServerErrorDialogFragmentArgs {
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return ServerErrorDialogFragmentArgs(__message)
        }
    }
}
