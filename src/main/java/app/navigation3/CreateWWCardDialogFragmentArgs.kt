/*
 * Carries an optional card between navigation destinations under the single key "currentCard",
 * converting it to and from a Bundle or a SavedStateHandle. The write methods pick Parcelable or
 * Serializable storage by checking the card type at runtime. The read methods return a null card
 * when the key is absent, so a round trip keeps the value whether or not it was set.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvavel.kippo.domain.entities.WizardingWorldCard
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class CreateWWCardDialogFragmentArgs(
  public val currentCard: WizardingWorldCard? = null
) : NavArgs {
  /**
   * Stores the card as Parcelable if its type implements Parcelable, and otherwise as
   * Serializable. If the type implements neither, the bundle stays empty and fromBundle later
   * yields a null card. A null card is still written, so the key exists.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(WizardingWorldCard::class.java)) {
      result.putParcelable("currentCard", this.currentCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WizardingWorldCard::class.java)) {
      result.putSerializable("currentCard", this.currentCard as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WizardingWorldCard::class.java)) {
      result.set("currentCard", this.currentCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WizardingWorldCard::class.java)) {
      result.set("currentCard", this.currentCard as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateWWCardDialogFragmentArgs {
      // Gives the bundle this class's loader so the card class can be resolved when a parcelled
      // value is read back.
      bundle.classLoader = CreateWWCardDialogFragmentArgs::class.java.classLoader
      val __card : WizardingWorldCard?
      if (bundle.containsKey("currentCard")) {
        // A key that is present but whose type supports neither format throws instead of quietly
        // dropping the value.
        if (Parcelable::class.java.isAssignableFrom(WizardingWorldCard::class.java) || Serializable::class.java.isAssignableFrom(WizardingWorldCard::class.java)) {
          __card = bundle.get("currentCard") as WizardingWorldCard?
        } else {
          throw UnsupportedOperationException(WizardingWorldCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __card = null
      }
      return CreateWWCardDialogFragmentArgs(__card)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateWWCardDialogFragmentArgs {
      val __card : WizardingWorldCard?
      if (savedStateHandle.contains("currentCard")) {
        if (Parcelable::class.java.isAssignableFrom(WizardingWorldCard::class.java) || Serializable::class.java.isAssignableFrom(WizardingWorldCard::class.java)) {
          __card = savedStateHandle.get("currentCard") as WizardingWorldCard?
        } else {
          throw UnsupportedOperationException(WizardingWorldCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __card = null
      }
      return CreateWWCardDialogFragmentArgs(__card)
    }
  }
}
