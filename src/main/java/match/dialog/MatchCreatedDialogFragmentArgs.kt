/*
 * Moves the dialog's single required Chat argument between a typed data class and either a Bundle
 * or a SavedStateHandle. toBundle and toSavedStateHandle write it under the key "chat", and
 * fromBundle and fromSavedStateHandle read that same key back. Each path checks at run time
 * whether Chat is Parcelable or Serializable, picks Parcelable when both hold, and throws
 * UnsupportedOperationException when neither does. Reading throws IllegalArgumentException when
 * the key is absent or holds null, since the argument has no default.
 */
package match.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvavel.kippo.domain.entities.chat.Chat
import java.io.Serializable

data class MatchCreatedDialogFragmentArgs(
    val chat: Chat
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // The branch depends only on the Chat class, so every instance takes the same path.
        // Because Parcelable is tested first, a Chat implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
            __outBundle.putParcelable("chat", this.chat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
            __outBundle.putSerializable("chat", this.chat as Serializable)
        } else {
            throw UnsupportedOperationException(Chat::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
            __outSavedStateHandle.set("chat", this.chat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
            // SavedStateHandle.set accepts any value, so this branch stores the Chat without a
            // cast.
            __outSavedStateHandle.set("chat", this.chat)
        } else {
            throw UnsupportedOperationException(Chat::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchCreatedDialogFragmentArgs {
            // The bundle needs this class loader to rebuild a Parcelable Chat from the app's own
            // classes. Without it, unparcelling can fail to find the class.
            bundle.setClassLoader(MatchCreatedDialogFragmentArgs::class.java.classLoader)
            val __chat : Chat?
            if (bundle.containsKey("chat")) {
                if (Parcelable::class.java.isAssignableFrom(Chat::class.java) ||
                        Serializable::class.java.isAssignableFrom(Chat::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException,
                    // not with the IllegalArgumentException used below.
                    __chat = bundle.get("chat") as Chat?
                } else {
                    throw UnsupportedOperationException(Chat::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null is rejected just like a missing key, because
                // the chat property is non-null.
                if (__chat == null) {
                    throw IllegalArgumentException("Argument \"chat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chat\" is missing and does not have an android:defaultValue")
            }
            return MatchCreatedDialogFragmentArgs(__chat)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MatchCreatedDialogFragmentArgs {
            val __chat : Chat?
            if (savedStateHandle.contains("chat")) {
                if (Parcelable::class.java.isAssignableFrom(Chat::class.java) ||
                        Serializable::class.java.isAssignableFrom(Chat::class.java)) {
                    // The type comes from __chat's declared type, so no explicit cast is written
                    // here.
                    __chat = savedStateHandle["chat"]
                } else {
                    throw UnsupportedOperationException(Chat::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chat == null) {
                    throw IllegalArgumentException("Argument \"chat\" is marked as non-null but was passed a null value")
                }
            } else {
                // Since there is no default, a handle without "chat" cannot produce args.
                throw IllegalArgumentException("Required argument \"chat\" is missing and does not have an android:defaultValue")
            }
            return MatchCreatedDialogFragmentArgs(__chat)
        }
    }
}
