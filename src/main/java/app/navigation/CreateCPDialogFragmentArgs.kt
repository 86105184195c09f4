/*
 * Carries an optional CompatibilityProfileCard between navigation destinations under the key
 * "currentCard", converting to and from a Bundle or a SavedStateHandle. Writing checks the card
 * class at runtime and stores it as Parcelable first, otherwise as Serializable. Reading accepts
 * either form and casts it back to the card type. A missing key yields a null card rather than an
 * error.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvavel.kippo.domain.entities.CompatibilityProfileCard
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CreateCPDialogFragmentArgs(
        val currentCard: CompatibilityProfileCard? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is stored as
        // Parcelable. If it implements neither, nothing is written and the Bundle stays empty,
        // which fromBundle later reads as a null card.
        if (Parcelable::class.java.isAssignableFrom(CompatibilityProfileCard::class.java)) {
            result.putParcelable("currentCard", this.currentCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompatibilityProfileCard::class.java)) {
            result.putSerializable("currentCard", this.currentCard as Serializable?)
        }
        return result
    }

    /**
     * Uses the same Parcelable-then-Serializable order as toBundle, so both containers hold the
     * card under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        when {
            Parcelable::class.java.isAssignableFrom(CompatibilityProfileCard::class.java) -> {
                result.set("currentCard", currentCard as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(CompatibilityProfileCard::class.java) -> {
                result.set("currentCard", currentCard as Serializable?)
            }
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCPDialogFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the card class when it holds a
            // parcelled value.
            bundle.classLoader = CreateCPDialogFragmentArgs::class.java.classLoader
            val __currentCard : CompatibilityProfileCard?
            if (bundle.containsKey("currentCard")) {
                if (Parcelable::class.java.isAssignableFrom(CompatibilityProfileCard::class.java)
                        || Serializable::class.java.isAssignableFrom(CompatibilityProfileCard::class.java)) {
                    // A stored null passes through the nullable cast, so a key that is present but
                    // null and a key that is missing both give a null card.
                    __currentCard = bundle.get("currentCard") as CompatibilityProfileCard?
                } else {
                    // Reached only when the key is present but the card type is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(CompatibilityProfileCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else {
                __currentCard = null
            }
            return CreateCPDialogFragmentArgs(__currentCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateCPDialogFragmentArgs {
            val __currentCard : CompatibilityProfileCard?
            if (savedStateHandle.contains("currentCard")) {
                if (Parcelable::class.java.isAssignableFrom(CompatibilityProfileCard::class.java)
                        || Serializable::class.java.isAssignableFrom(CompatibilityProfileCard::class.java)) {
                    // The generic indexed get takes its type from the declared variable, so no
                    // explicit cast appears here.
                    __currentCard = savedStateHandle["currentCard"]
                } else {
                    throw UnsupportedOperationException(CompatibilityProfileCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else {
                __currentCard = null
            }
            return CreateCPDialogFragmentArgs(__currentCard)
        }
    }
}
