/*
 * Wraps one required CropPhotoNavData value for a navigation destination and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "data". Every method uses reflection on
 * CropPhotoNavData's class to decide whether it is Parcelable or Serializable. Writes use the
 * matching put or set, and reads throw UnsupportedOperationException if it is neither. Reads also
 * reject a missing key or a null value with IllegalArgumentException.
 */
package app.photo.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvavel.kippo.app.entities.CropPhotoNavData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CropPhotoDialogFragmentArgs(
  val data: CropPhotoNavData,
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type that implements both interfaces is always stored as
    // Parcelable. The test uses the declared class, not the runtime object.
    if (Parcelable::class.java.isAssignableFrom(CropPhotoNavData::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CropPhotoNavData::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(CropPhotoNavData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CropPhotoNavData::class.java)) {
      // SavedStateHandle.set is generic, so both branches store the same object. The casts only
      // enforce that the type supports one of the two formats.
      result.set("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CropPhotoNavData::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(CropPhotoNavData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CropPhotoDialogFragmentArgs {
      bundle.setClassLoader(CropPhotoDialogFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("data")) {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      // This check runs after the key check, so a missing key is reported even when the type could
      // not be serialized.
      if (!Parcelable::class.java.isAssignableFrom(CropPhotoNavData::class.java) &&
          !Serializable::class.java.isAssignableFrom(CropPhotoNavData::class.java)) {
        throw UnsupportedOperationException(CropPhotoNavData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Bundle.get returns the stored object untyped. Casting to a nullable type lets a stored
      // null reach the elvis and its explicit error rather than failing in the cast.
      val data = bundle.get("data") as CropPhotoNavData?
          ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      return CropPhotoDialogFragmentArgs(data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CropPhotoDialogFragmentArgs {
      if (!savedStateHandle.contains("data")) {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(CropPhotoNavData::class.java) &&
          !Serializable::class.java.isAssignableFrom(CropPhotoNavData::class.java)) {
        throw UnsupportedOperationException(CropPhotoNavData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val data = savedStateHandle.get<CropPhotoNavData?>("data")
          ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
      return CropPhotoDialogFragmentArgs(data)
    }
  }
}
