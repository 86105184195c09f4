/*
 * Holds the two required string arguments for a DM dialog, photoUrl and text, and moves them to
 * and from a Bundle or a SavedStateHandle under those key names. Both readers check photoUrl
 * before text, so when both are absent only the photoUrl error is raised. Empty strings are
 * accepted; only missing keys or null values are rejected.
 */
package app.nav.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.nav.directions.ArgumentChecker
import kotlin.jvm.JvmStatic

data class SendDmDialogArgs(
    val photoUrl: String,
    val text: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("photoUrl", this.photoUrl)
        result.putString("text", this.text)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("photoUrl", this.photoUrl)
        result.set("text", this.text)
        return result
    }

    /**
     * Replaces the data-class default, so logs show the label written here rather than this
     * class's name.
     */
    override fun toString(): String {
        return "SendDMDialogFragmentArgs(photoUrl=$photoUrl, text=$text)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendDmDialogArgs {
            // A false result skips straight to the photoUrl error at the end. The text key is
            // checked with plain containsKey instead of ArgumentChecker.
            if (ArgumentChecker.hasArgument(bundle, "bundle", SendDmDialogArgs::class.java, "photoUrl")) {
                val string = bundle.getString("photoUrl")
                    ?: throw IllegalArgumentException("Argument \"photoUrl\" is marked as non-null but was passed a null value.")
                // text is looked at only after photoUrl was read, so a bundle holding text alone
                // still fails with the photoUrl error.
                if (bundle.containsKey("text")) {
                    val string2 = bundle.getString("text")
                        ?: throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                    return SendDmDialogArgs(string, string2)
                }
                // Reached when photoUrl is present and non-null but the text key is absent.
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"photoUrl\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendDmDialogArgs {
            if (savedStateHandle.contains("photoUrl")) {
                val string = savedStateHandle.get<String>("photoUrl") ?: throw IllegalArgumentException("Argument \"photoUrl\" is marked as non-null but was passed a null value")
                // When text is absent, control leaves this branch and reaches the text error at
                // the end of the method.
                if (savedStateHandle.contains("text")) {
                    val string2 = savedStateHandle.get<String>("text") ?: throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value")
                    return SendDmDialogArgs(string, string2)
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoUrl\" is missing and does not have an android:defaultValue")
            }
            // Reachable only with a non-null photoUrl and a missing text key, because the else
            // branch above already throws for a missing photoUrl.
            throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
        }
    }
}
