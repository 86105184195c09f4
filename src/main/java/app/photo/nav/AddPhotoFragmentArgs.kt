/*
 * Carries one required photoUri string for a navigation destination and converts it to and from a
 * Bundle or a SavedStateHandle under the same "photoUri" key. Both read paths reject a missing key
 * or a null value with IllegalArgumentException.
 */
package app.photo.nav

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddPhotoFragmentArgs(
  val photoUri: String,
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("photoUri", this.photoUri)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("photoUri", this.photoUri)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddPhotoFragmentArgs {
      // The class loader is set before any read, so the bundle can resolve classes from this app's
      // loader if it has to unparcel its contents.
      bundle.setClassLoader(AddPhotoFragmentArgs::class.java.classLoader)
      // Presence is checked separately from nullness, so an absent argument and an explicitly
      // stored null give different error messages.
      if (!bundle.containsKey("photoUri")) {
        throw IllegalArgumentException("Required argument \"photoUri\" is missing and does not have an android:defaultValue")
      }
      val photoUri = bundle.getString("photoUri")
          ?: throw IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.")
      return AddPhotoFragmentArgs(photoUri)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPhotoFragmentArgs {
      if (!savedStateHandle.contains("photoUri")) {
        throw IllegalArgumentException("Required argument \"photoUri\" is missing and does not have an android:defaultValue")
      }
      val photoUri = savedStateHandle.get<String>("photoUri")
          ?: throw IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value")
      return AddPhotoFragmentArgs(photoUri)
    }
  }
}
