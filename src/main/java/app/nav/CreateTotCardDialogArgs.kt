/*
 * Holds a required CardType and an optional IntArray of selections as Navigation arguments, with
 * round trips through a Bundle and a SavedStateHandle under the keys "cardType" and "selections".
 * cardType is written as Parcelable or Serializable depending on which interface CardType
 * implements, and the writers throw UnsupportedOperationException if it implements neither.
 * Readers throw IllegalArgumentException when cardType is absent or null, while selections falls
 * back to null. equals and hashCode are overridden so the array is compared by contents rather
 * than by identity.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.nav.directions.ArgTypeErrors
import app.nav.directions.ArgumentChecker
import com.selvavel.kippo.domain.entities.CardType
import java.io.Serializable
import java.util.Arrays

data class CreateTotCardDialogArgs(
    val cardType: CardType,
    val selections: IntArray? = null
  ) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
      result.putParcelable("cardType", this.cardType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
      result.putSerializable("cardType", this.cardType as Serializable)
    } else {
      throw UnsupportedOperationException(ArgTypeErrors.unsupportedType(CardType::class.java,
          StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."))
    }
    // A null array is still stored under the key, so readers find "selections" and read null back.
    result.putIntArray("selections", this.selections)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
      result.set("cardType", this.cardType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
      result.set("cardType", this.cardType as Serializable)
    } else {
      throw UnsupportedOperationException(ArgTypeErrors.unsupportedType(CardType::class.java,
          StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."))
    }
    result.set("selections", this.selections)
    return result
  }

  override fun toString(): String {
    return "CreateTOTCardDialogFragmentArgs(" + "cardType=" + cardType + ", " + "selections=" +
        Arrays.toString(selections) + ")"
  }

  override fun hashCode(): Int {
    var result = cardType.hashCode()
    // Arrays.hashCode hashes the elements and gives 0 for null, which keeps hashCode consistent
    // with the content-based equals; e.g. with cardType hash h and selections [1], the result is
    // 31*h + 32.
    result = 31 * result + Arrays.hashCode(selections)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass rejects null and any other class before the cast below.
    if (other?.javaClass != javaClass) return false

    other as CreateTotCardDialogArgs

    if (cardType != other.cardType) return false
    // Arrays are compared by contents
    if (!Arrays.equals(selections, other.selections)) return false

    return true
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateTotCardDialogArgs {
      var _cardType : CardType?
      var _selections : IntArray? = null
      // cardType has no default, so a missing key goes to the IllegalArgumentException branch
      // instead of producing an object.
      if (ArgumentChecker.hasArgument(bundle, "bundle", CreateTotCardDialogArgs::class.java, "cardType")) {
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java) ||
          Serializable::class.java.isAssignableFrom(CardType::class.java)) {
          _cardType = bundle.get("cardType") as CardType?
        } else {
          throw UnsupportedOperationException(ArgTypeErrors.unsupportedType(
            CardType::class.java,
            StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."
          ))
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does " +
            "not have an android:defaultValue")
      }
      // A key that is present but holds null passes the checks above, so null is rejected here
      // before the non-null property is built.
      if (_cardType == null) {
        throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was " +
            "passed a null value.")
      }
      // getIntArray can also return null, so selections ends up null both when the key is absent
      // and when it holds null.
      if (bundle.containsKey("selections")) {
        _selections = bundle.getIntArray("selections")
      } else {
        _selections = null
      }
      return CreateTotCardDialogArgs(_cardType, _selections)
    }

    @JvmStatic
    fun fromSavedState(savedStateHandle: SavedStateHandle): CreateTotCardDialogArgs {
      var _cardType : CardType?
      var _selections : IntArray? = null
      // The same rules as fromBundle apply, but presence is checked on the handle itself rather
      // than through ArgumentChecker.
      if (savedStateHandle.contains("cardType")) {
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java) ||
          Serializable::class.java.isAssignableFrom(CardType::class.java)) {
          _cardType = savedStateHandle["cardType"]
        } else {
          throw UnsupportedOperationException(ArgTypeErrors.unsupportedType(
            CardType::class.java,
            StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."
          ))
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does " +
            "not have an android:defaultValue")
      }
      if (_cardType == null) {
        throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was " +
            "passed a null value")
      }
      if (savedStateHandle.contains("selections")) {
        _selections = savedStateHandle["selections"]
      } else {
        _selections = null
      }
      return CreateTotCardDialogArgs(_cardType, _selections)
    }
  }
}
