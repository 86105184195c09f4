/*
 * Holds the People screen's showTutorial navigation argument and converts it to and from a Bundle
 * or SavedStateHandle under the same key. A missing key gives false in both readers.
 */
package app.people

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PeopleFragmentArgs(
    val showTutorial: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads, or a round trip silently falls back to
        // false.
        result.putBoolean("showTutorial", this.showTutorial)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showTutorial", this.showTutorial)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PeopleFragmentArgs {
            // Unmarshals the bundle contents with this class's class loader.
            bundle.setClassLoader(PeopleFragmentArgs::class.java.classLoader)
            var __showTutorial : Boolean
            if (bundle.containsKey("showTutorial")) {
                __showTutorial = bundle.getBoolean("showTutorial")
            } else {
                __showTutorial = false
            }
            return PeopleFragmentArgs(__showTutorial)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PeopleFragmentArgs {
            var __showTutorial : Boolean?
            if (savedStateHandle.contains("showTutorial")) {
                __showTutorial = savedStateHandle["showTutorial"]
                // A key present with a null value throws here instead of defaulting to false.
                if (__showTutorial == null) {
                    throw IllegalArgumentException("Argument \"showTutorial\" of type boolean does not support null values")
                }
            } else {
                __showTutorial = false
            }
            return PeopleFragmentArgs(__showTutorial)
        }
    }
}
