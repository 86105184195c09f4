/*
 * Carries an optional Mbti card as Navigation arguments and converts it to and from a Bundle and a
 * SavedStateHandle under the key "card". Writers pick the Parcelable or Serializable form by
 * checking at runtime which interface CardViewData.Mbti implements; if it implements neither,
 * nothing is written. Readers leave the card null when the argument is absent. They throw
 * UnsupportedOperationException only when the argument is present but the type is neither
 * Parcelable nor Serializable.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.nav.directions.ArgTypeErrors
import app.nav.directions.ArgumentChecker
import com.selvavel.kippo.app.entities.CardViewData
import java.io.Serializable

data class CreateMbtiCardDialogArgs(
    val card: CardViewData.Mbti? = null
  ) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable; a null card
    // is still put under the key.
    if (Parcelable::class.java.isAssignableFrom(CardViewData.Mbti::class.java)) {
      result.putParcelable("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CardViewData.Mbti::class.java)) {
      result.putSerializable("card", this.card as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CardViewData.Mbti::class.java)) {
      result.set("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CardViewData.Mbti::class.java)) {
      result.set("card", this.card as Serializable?)
    }
    return result
  }

  override fun toString(): String {
    return "CreateMbtiCardDialogFragmentArgs(" + "card=" + card + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateMbtiCardDialogArgs {
      var card: CardViewData.Mbti? = null
      // The card is optional, so when ArgumentChecker.hasArgument does not report it the result
      // keeps the null default instead of throwing.
      if (ArgumentChecker.hasArgument(bundle,"bundle",CreateMbtiCardDialogArgs::class.java,"card")) {
        if (Parcelable::class.java.isAssignableFrom(CardViewData.Mbti::class.java) ||
          Serializable::class.java.isAssignableFrom(CardViewData.Mbti::class.java)) {
          // The cast is to the nullable type, so a key that holds null yields a null card rather
          // than an exception.
          card = bundle.get("card") as CardViewData.Mbti?
        } else {
          throw UnsupportedOperationException(ArgTypeErrors.unsupportedType(
            CardViewData.Mbti::class.java,
            StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."
          ))
        }
      }
      return CreateMbtiCardDialogArgs(card)
    }

    @JvmStatic
    fun fromSavedState(savedStateHandle: SavedStateHandle): CreateMbtiCardDialogArgs {
      var card: CardViewData.Mbti? = null
      // On this path presence is tested directly on the handle; ArgumentChecker is used only for
      // bundles.
      if (savedStateHandle.contains("card")) {
        if (Parcelable::class.java.isAssignableFrom(CardViewData.Mbti::class.java) ||
          Serializable::class.java.isAssignableFrom(CardViewData.Mbti::class.java)) {
          card = savedStateHandle["card"]
        } else {
          throw UnsupportedOperationException(ArgTypeErrors.unsupportedType(
            CardViewData.Mbti::class.java,
            StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."
          ))
        }
      }
      return CreateMbtiCardDialogArgs(card)
    }
  }
}
