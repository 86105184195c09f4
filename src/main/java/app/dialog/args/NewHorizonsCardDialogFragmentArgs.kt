/*
 * Carries one optional CardViewData.NewHorizons as a navigation argument under the key "card".
 * toBundle and toSavedStateHandle write the card out, and fromBundle and fromSavedStateHandle
 * rebuild it, so every side must use the same key. Whether the card is stored as Parcelable or
 * Serializable is decided at runtime by checking the card's class. Reading a container without the
 * key gives args whose card is null.
 */
package app.dialog.args

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvavel.kippo.app.entities.CardViewData
import java.io.Serializable

data class NewHorizonsCardDialogFragmentArgs(
        val card: CardViewData.NewHorizons? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            // Parcelable is checked first, so a class implementing both interfaces is stored as
            // Parcelable. A null card still writes the key, with a null value.
            if (Parcelable::class.java.isAssignableFrom(CardViewData.NewHorizons::class.java)) {
                putParcelable("card", card)
            } else if (Serializable::class.java.isAssignableFrom(CardViewData.NewHorizons::class.java)) {
                putSerializable("card", card as Serializable?)
            }
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(CardViewData.NewHorizons::class.java)) {
                set("card", card)
            } else if (Serializable::class.java.isAssignableFrom(CardViewData.NewHorizons::class.java)) {
                set("card", card as Serializable?)
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewHorizonsCardDialogFragmentArgs {
            // Setting this class loader lets a Parcelable card be unmarshalled with the app's own
            // classes instead of the framework loader.
            bundle.setClassLoader(NewHorizonsCardDialogFragmentArgs::class.java.classLoader)
            var _card: CardViewData.NewHorizons? = null
            // A missing key yields a null card rather than an error. A present key whose class is
            // neither Parcelable nor Serializable throws UnsupportedOperationException.
            _card = (if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(CardViewData.NewHorizons::class.java) || Serializable::class.java.isAssignableFrom(CardViewData.NewHorizons::class.java)) {
                    bundle.get("card") as CardViewData.NewHorizons?
                } else {
                    throw UnsupportedOperationException(CardViewData.NewHorizons::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            })
            return NewHorizonsCardDialogFragmentArgs(_card)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewHorizonsCardDialogFragmentArgs {
            var _card: CardViewData.NewHorizons? = null
            // Follows the same rules as fromBundle; no class loader step is needed because the
            // handle returns the stored object directly.
            _card = (if (savedStateHandle.contains("card")) {
                if (Parcelable::class.java.isAssignableFrom(CardViewData.NewHorizons::class.java) || Serializable::class.java.isAssignableFrom(CardViewData.NewHorizons::class.java)) {
                    savedStateHandle.get<CardViewData.NewHorizons?>("card")
                } else {
                    throw UnsupportedOperationException(CardViewData.NewHorizons::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            })
            return NewHorizonsCardDialogFragmentArgs(_card)
        }
    }

    override fun toString(): String {
        return "CreateNewHorizonsCardDialogFragmentArgs(" +
                "card=${card})"
    }
}
