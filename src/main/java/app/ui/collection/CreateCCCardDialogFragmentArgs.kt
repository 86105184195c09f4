/*
 * Holds the optional currentCard navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both directions use the key "currentCard", so writers and readers must agree
 * on it. Reading a container without that key yields null.
 */
package app.ui.collection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.nav.directions.ArgTypeErrors
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard
import java.io.Serializable

data class CreateCCCardDialogFragmentArgs(
        val currentCard: ConsoleCollectionCard? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The runtime type check chooses putParcelable or putSerializable. If ConsoleCollectionCard
    // implements neither, nothing is written, and fromBundle then reads null.
    if (Parcelable::class.java.isAssignableFrom(ConsoleCollectionCard::class.java)) {
      result.putParcelable("currentCard", this.currentCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConsoleCollectionCard::class.java)) {
      result.putSerializable("currentCard", this.currentCard as Serializable?)
    }
    return result
  }

  /**
   * Follows the same type branching as toBundle, so a handle built here reads back through
   * fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ConsoleCollectionCard::class.java)) {
      result.set("currentCard", this.currentCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConsoleCollectionCard::class.java)) {
      result.set("currentCard", this.currentCard as Serializable?)
    }
    return result
  }

  override fun toString(): String {
    return "CreateCCCardDialogFragmentArgs(currentCard=$currentCard)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateCCCardDialogFragmentArgs {
      // Sets the class loader so a stored Parcelable card can be rebuilt from this Bundle.
      bundle.setClassLoader(CreateCCCardDialogFragmentArgs::class.java.classLoader)
      val __currentCard : ConsoleCollectionCard?
      if (bundle.containsKey("currentCard")) {
        if (Parcelable::class.java.isAssignableFrom(ConsoleCollectionCard::class.java) ||
                Serializable::class.java.isAssignableFrom(ConsoleCollectionCard::class.java)) {
          // A stored null value casts to null rather than failing.
          __currentCard = bundle.get("currentCard") as ConsoleCollectionCard?
        } else {
          throw UnsupportedOperationException(ArgTypeErrors.typeErrorMessage(ConsoleCollectionCard::class.java, StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."))
        }
      } else {
        __currentCard = null
      }
      return CreateCCCardDialogFragmentArgs(__currentCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            CreateCCCardDialogFragmentArgs {
      val __currentCard : ConsoleCollectionCard?
      if (savedStateHandle.contains("currentCard")) {
        if (Parcelable::class.java.isAssignableFrom(ConsoleCollectionCard::class.java) ||
                Serializable::class.java.isAssignableFrom(ConsoleCollectionCard::class.java)) {
          __currentCard = savedStateHandle.get("currentCard")
        } else {
          throw
          UnsupportedOperationException(ArgTypeErrors.typeErrorMessage(ConsoleCollectionCard::class.java, StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."))
        }
      } else {
        __currentCard = null
      }
      return CreateCCCardDialogFragmentArgs(__currentCard)
    }
  }
}
