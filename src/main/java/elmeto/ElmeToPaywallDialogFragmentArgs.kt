/*
 * Holds the paywall dialog's one integer argument, numLikes, which defaults to 1. It writes the
 * argument to, and reads it back from, a Bundle or a SavedStateHandle under the key "numLikes".
 */
package elmeto

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ElmeToPaywallDialogFragmentArgs(
  @JvmField val numLikes: Int = 1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("numLikes", this.numLikes)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("numLikes", this.numLikes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ElmeToPaywallDialogFragmentArgs {
      bundle.setClassLoader(ElmeToPaywallDialogFragmentArgs::class.java.classLoader)
      val __numLikes : Int
      // A missing key falls back to 1, the same as the constructor default. Calling getInt without
      // the check would give 0.
      if (bundle.containsKey("numLikes")) {
        __numLikes = bundle.getInt("numLikes")
      } else {
        __numLikes = 1
      }
      return ElmeToPaywallDialogFragmentArgs(__numLikes)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ElmeToPaywallDialogFragmentArgs {
      // This is nullable because a key can be present in the handle and still hold null.
      val __numLikes : Int?
      if (savedStateHandle.contains("numLikes")) {
        __numLikes = savedStateHandle["numLikes"]
        // A key that is present but null is rejected, while a key that is absent yields 1.
        if (__numLikes == null) {
          throw IllegalArgumentException("Argument \"numLikes\" of type integer does not support null values")
        }
      } else {
        __numLikes = 1
      }
      return ElmeToPaywallDialogFragmentArgs(__numLikes)
    }
  }
}
