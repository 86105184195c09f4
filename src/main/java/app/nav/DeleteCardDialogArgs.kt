/*
 * Carries one required Int, cardPosition, as Navigation arguments and converts it to and from a
 * Bundle and a SavedStateHandle under the key "cardPosition". Both readers throw
 * IllegalArgumentException when the key is absent. The handle reader also rejects a stored null,
 * since the property is a non-null Int. equals and hashCode depend only on cardPosition.
 */
package app.nav

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.nav.directions.ArgumentChecker

data class DeleteCardDialogArgs(
    val cardPosition: Int
  ) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("cardPosition", this.cardPosition)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardPosition", this.cardPosition)
    return result
  }

  override fun toString(): String {
    return "DeleteCardDialogFragmentArgs(" + "cardPosition=" + cardPosition + ")"
  }

  override fun hashCode(): Int {
    return cardPosition.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as DeleteCardDialogArgs

    if (cardPosition != other.cardPosition) return false

    return true
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteCardDialogArgs {
      var _cardPosition : Int
      if (ArgumentChecker.hasArgument(bundle, "bundle", DeleteCardDialogArgs::class.java, "cardPosition")) {
        // Bundle.getInt returns 0 when the stored value is not an Int, so a wrongly typed entry
        // reads as position 0 rather than failing.
        _cardPosition = bundle.getInt("cardPosition")
      } else {
        throw IllegalArgumentException("Required argument \"cardPosition\" is missing and " +
            "does not have an android:defaultValue")
      }
      return DeleteCardDialogArgs(_cardPosition)
    }

    @JvmStatic
    fun fromSavedState(savedStateHandle: SavedStateHandle): DeleteCardDialogArgs {
      // This is nullable because the handle can hold null under a present key, which is then
      // rejected below rather than unboxed.
      var _cardPosition : Int?
      if (savedStateHandle.contains("cardPosition")) {
        _cardPosition = savedStateHandle["cardPosition"]
        if (_cardPosition == null) {
          throw IllegalArgumentException("Argument \"cardPosition\" of type integer does " +
              "not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardPosition\" is missing and " +
            "does not have an android:defaultValue")
      }
      return DeleteCardDialogArgs(_cardPosition)
    }
  }
}
