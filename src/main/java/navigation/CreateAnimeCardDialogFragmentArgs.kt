/*
 * Holds the optional currentCard argument of the create-anime-card dialog and converts it to and
 * from a Bundle or a SavedStateHandle under the key "currentCard". The storage form is chosen at
 * runtime from whether AnimeCard implements Parcelable or Serializable. Reading throws
 * UnsupportedOperationException when the key is present but AnimeCard implements neither
 * interface, whereas writing then simply leaves the value out.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvavel.kippo.domain.entities.AnimeCard
import java.io.Serializable

public data class CreateAnimeCardDialogFragmentArgs(
  public val currentCard: AnimeCard? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If AnimeCard implements both interfaces, the Parcelable branch wins. If it implements
    // neither, nothing is put under the key.
    if (Parcelable::class.java.isAssignableFrom(AnimeCard::class.java)) {
      result.putParcelable("currentCard", this.currentCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AnimeCard::class.java)) {
      result.putSerializable("currentCard", this.currentCard as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AnimeCard::class.java)) {
      result.set("currentCard", this.currentCard as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AnimeCard::class.java)) {
      result.set("currentCard", this.currentCard as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): CreateAnimeCardDialogFragmentArgs {
      var __currentCard : AnimeCard? = null
      // The bundle needs this class's loader to unmarshal an AnimeCard that was stored as
      // Parcelable or Serializable.
      bundle.setClassLoader(CreateAnimeCardDialogFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("currentCard")) {
        if (Parcelable::class.java.isAssignableFrom(AnimeCard::class.java) ||
            Serializable::class.java.isAssignableFrom(AnimeCard::class.java)) {
          __currentCard = bundle.get("currentCard") as AnimeCard?
        } else {
          throw UnsupportedOperationException(AnimeCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      // An absent key yields a null card, which matches the constructor default.
      return CreateAnimeCardDialogFragmentArgs(__currentCard)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateAnimeCardDialogFragmentArgs {
      var __currentCard : AnimeCard? = null
      if (savedStateHandle.contains("currentCard")) {
        if (Parcelable::class.java.isAssignableFrom(AnimeCard::class.java) ||
            Serializable::class.java.isAssignableFrom(AnimeCard::class.java)) {
          __currentCard = savedStateHandle.get<AnimeCard?>("currentCard")
        } else {
          throw UnsupportedOperationException(AnimeCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return CreateAnimeCardDialogFragmentArgs(__currentCard)
    }
  }
}
