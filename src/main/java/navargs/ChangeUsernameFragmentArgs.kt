/*
 * Holds the change-username screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "username" and "fromProfile". A missing key falls
 * back to the constructor's defaults: an empty username and fromProfile true.
 */
package navargs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChangeUsernameFragmentArgs(
  val username: String? = "",
  val fromProfile: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("username", this.username)
    result.putBoolean("fromProfile", this.fromProfile)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("username", this.username)
    result.set("fromProfile", this.fromProfile)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeUsernameFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = ChangeUsernameFragmentArgs::class.java.classLoader
      val __username : String?
      if (bundle.containsKey("username")) {
        // A key that is present but holds null leaves username null, which the nullable type
        // allows; only an absent key yields "".
        __username = bundle.getString("username")
      } else {
        __username = ""
      }
      val __fromProfile : Boolean
      if (bundle.containsKey("fromProfile")) {
        __fromProfile = bundle.getBoolean("fromProfile")
      } else {
        __fromProfile = true
      }
      return ChangeUsernameFragmentArgs(__username, __fromProfile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChangeUsernameFragmentArgs {
      val __username : String?
      if (savedStateHandle.contains("username")) {
        __username = savedStateHandle["username"]
      } else {
        __username = ""
      }
      val __fromProfile : Boolean?
      if (savedStateHandle.contains("fromProfile")) {
        __fromProfile = savedStateHandle["fromProfile"]
        // fromProfile is a non-null Boolean, so a key that is present but holds null throws rather
        // than falling back to true.
        if (__fromProfile == null) {
          throw IllegalArgumentException("Argument \"fromProfile\" of type boolean does not support null values")
        }
      } else {
        __fromProfile = true
      }
      return ChangeUsernameFragmentArgs(__username, __fromProfile)
    }
  }
}
