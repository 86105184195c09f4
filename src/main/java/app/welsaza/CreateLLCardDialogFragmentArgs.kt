/*
 * Carries one optional WelsaZaCard argument, stored under the key "currentCard" rather than the
 * property name. It moves the card into and out of a Bundle or a SavedStateHandle. Writing checks
 * at runtime whether WelsaZaCard is Parcelable or Serializable and stores the card in the matching
 * form. Reading accepts either form and throws UnsupportedOperationException only when the key is
 * present but the type is neither. A missing key gives card = null.
 */
package app.welsaza

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvavel.kippo.domain.entities.WelsaZaCard

data class CreateLLCardDialogFragmentArgs(
    val card: WelsaZaCard? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both is written as Parcelable. If the
        // type is neither, nothing is written and the Bundle reads back as card = null.
        if (Parcelable::class.java.isAssignableFrom(WelsaZaCard::class.java)) {
            result.putParcelable("currentCard", this.card as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(WelsaZaCard::class.java)) {
            result.putSerializable("currentCard", this.card as java.io.Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same order and fallback as toBundle, so both containers hold the card under the
        // same key in the same form.
        if (Parcelable::class.java.isAssignableFrom(WelsaZaCard::class.java)) {
            result.set("currentCard", this.card as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(WelsaZaCard::class.java)) {
            result.set("currentCard", this.card as java.io.Serializable?)
        }
        return result
    }

    override fun toString(): String {
        return "CreateLLCardDialogFragmentArgs(currentCard=$card)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateLLCardDialogFragmentArgs {
            // A custom Parcelable can only be unparcelled if the Bundle knows a class loader that
            // can find its class.
            bundle.classLoader = CreateLLCardDialogFragmentArgs::class.java.classLoader
            val __card : WelsaZaCard?
            if (bundle.containsKey("currentCard")) {
                if (Parcelable::class.java.isAssignableFrom(WelsaZaCard::class.java) || java.io.Serializable::class.java.isAssignableFrom(
                        WelsaZaCard::class.java)
                ) {
                    // A key that is present but mapped to null yields a null card, because the
                    // property is nullable.
                    __card = bundle.get("currentCard") as WelsaZaCard?
                } else {
                    throw UnsupportedOperationException(WelsaZaCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __card = null
            }
            return CreateLLCardDialogFragmentArgs(__card)
        }

        @JvmStatic
        fun fromSavedStateHandle (savedStateHandle: SavedStateHandle):
                CreateLLCardDialogFragmentArgs {
            val __card : WelsaZaCard?
            if (savedStateHandle.contains("currentCard")) {
                if (Parcelable::class.java.isAssignableFrom(WelsaZaCard::class.java) || java.io.Serializable::class.java.isAssignableFrom(
                        WelsaZaCard::class.java)
                ) {
                    // No null check is made here, unlike the boolean arguments in
                    // MainFragmentArgs, because null is a valid card.
                    __card = savedStateHandle.get<WelsaZaCard?>("currentCard")
                } else {
                    throw UnsupportedOperationException(WelsaZaCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __card = null
            }
            return CreateLLCardDialogFragmentArgs(__card)
        }
    }
}
