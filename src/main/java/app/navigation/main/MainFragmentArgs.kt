/*
 * Carries two boolean navigation arguments, newUser and coldBoot, both defaulting to false, and
 * converts them to and from a Bundle or a SavedStateHandle. Each write and its matching read use
 * the same string keys, so a value written by toBundle is read back by fromBundle, and likewise
 * for the SavedStateHandle pair. On reading, a missing key gives false. Only the SavedStateHandle
 * path rejects a key that is present but mapped to null.
 */
package app.navigation.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainFragmentArgs(
    val newUser: Boolean = false,
    val coldBoot: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("newUser", this.newUser)
        result.putBoolean("coldBoot", this.coldBoot)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["newUser"] = this.newUser
        result["coldBoot"] = this.coldBoot
        return result
    }

    override fun toString(): String {
        return "MainFragmentArgs(newUser=$newUser, coldBoot=$coldBoot)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs {
            // The class loader is set before any key is read, so values that are unparcelled
            // lazily resolve with this class's loader.
            bundle.classLoader = MainFragmentArgs::class.java.classLoader
            val __newUser : Boolean
            // For example, an empty Bundle gives MainFragmentArgs(newUser=false, coldBoot=false),
            // which matches the constructor defaults.
            if (bundle.containsKey("newUser")) {
                __newUser = bundle.getBoolean("newUser")
            } else {
                __newUser = false
            }
            val __coldBoot : Boolean
            if (bundle.containsKey("coldBoot")) {
                __coldBoot = bundle.getBoolean("coldBoot")
            } else {
                __coldBoot = false
            }
            return MainFragmentArgs(__newUser, __coldBoot)
        }

        @JvmStatic
        fun fromSavedStateHandle (savedStateHandle: SavedStateHandle): MainFragmentArgs
                {
            val __newUser : Boolean?
            if (savedStateHandle.contains("newUser")) {
                // contains() only proves the key exists, so the stored value can still be null.
                __newUser = savedStateHandle["newUser"]
                // Null is refused because the property is a non-null Boolean. A handle holding
                // "newUser" mapped to null throws, while a handle without that key gives false.
                if (__newUser == null) {
                    throw
                            IllegalArgumentException("Argument \"newUser\" of type boolean does not support null values")
                }
            } else {
                __newUser = false
            }
            val __coldBoot : Boolean?
            if (savedStateHandle.contains("coldBoot")) {
                __coldBoot = savedStateHandle["coldBoot"]
                if (__coldBoot == null) {
                    throw
                            IllegalArgumentException("Argument \"coldBoot\" of type boolean does not support null values")
                }
            } else {
                __coldBoot = false
            }
            return MainFragmentArgs(__newUser, __coldBoot)
        }
    }
}
