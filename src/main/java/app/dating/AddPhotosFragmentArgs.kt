/*
 * Holds the single hasAllPhotos navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under one key, so a value written by toBundle or toSavedStateHandle reads back
 * unchanged through the matching companion factory. Both readers fall back to false when the key
 * is absent.
 */
package app.dating

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddPhotosFragmentArgs(
        val hasAllPhotos: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hasAllPhotos", this.hasAllPhotos)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hasAllPhotos", this.hasAllPhotos)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPhotosFragmentArgs {
            bundle.classLoader = AddPhotosFragmentArgs::class.java.classLoader
            val __hasAllPhotos : Boolean
            // An absent key yields false, the same default as the constructor.
            if (bundle.containsKey("hasAllPhotos")) {
                __hasAllPhotos = bundle.getBoolean("hasAllPhotos")
            } else {
                __hasAllPhotos = false
            }
            return AddPhotosFragmentArgs(__hasAllPhotos)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPhotosFragmentArgs {
            val __hasAllPhotos : Boolean?
            if (savedStateHandle.contains("hasAllPhotos")) {
                __hasAllPhotos = savedStateHandle["hasAllPhotos"]
                // A SavedStateHandle can store null under the key, but the property is a non-null
                // Boolean, so null is rejected instead of defaulting to false.
                if (__hasAllPhotos == null) {
                    throw IllegalArgumentException("Argument \"hasAllPhotos\" of type boolean does not support null values")
                }
            } else {
                __hasAllPhotos = false
            }
            return AddPhotosFragmentArgs(__hasAllPhotos)
        }
    }
}
