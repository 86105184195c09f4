/*
 * Holds the arguments of the modal message dialog and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "message", "title" and "dismissText". Both to-methods write all
 * three keys even when a value is null, and the from-methods rely on that. Message must be present
 * and non-null, title must be present but may be null, and dismissText may be absent. So a value
 * written by toBundle reads back equal through fromBundle, and likewise for the SavedStateHandle
 * pair.
 */
package app.dialog.args2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ModalMessageDialogFragmentArgs(
    @JvmField val message: String,
    @JvmField val title: String?,
    @JvmField val dismissText: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("message", this.message)
        // The key is written even when title is null, so fromBundle finds it present. For example,
        // args("Saved", null) yields a bundle whose "title" maps to null, and it reads back as
        // title == null instead of throwing.
        result.putString("title", this.title)
        result.putString("dismissText", this.dismissText)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("message", this.message)
        result.set("title", this.title)
        result.set("dismissText", this.dismissText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModalMessageDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(ModalMessageDialogFragmentArgs::class.java.classLoader)
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                // A key that is present but holds null is rejected, because the message field is
                // non-nullable.
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // dismissText is the only argument allowed to be missing. If it is absent, it falls
            // back to null, which matches the constructor default.
            val __dismissText : String?
            if (bundle.containsKey("dismissText")) {
                __dismissText = bundle.getString("dismissText")
            } else {
                __dismissText = null
            }
            return ModalMessageDialogFragmentArgs(__message, __title, __dismissText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ModalMessageDialogFragmentArgs {
            // Applies the same presence and null rules as fromBundle, so a handle built by
            // toSavedStateHandle reads back to an equal object.
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __dismissText : String?
            if (savedStateHandle.contains("dismissText")) {
                __dismissText = savedStateHandle["dismissText"]
            } else {
                __dismissText = null
            }
            return ModalMessageDialogFragmentArgs(__message, __title, __dismissText)
        }
    }
}
