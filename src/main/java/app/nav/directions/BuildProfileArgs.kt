/*
 * Carries two boolean navigation arguments for the profile-building screen and converts them to
 * and from a Bundle or a SavedStateHandle. When a key is absent, reads fall back to the
 * constructor defaults: true for showBackBtn and false for isFromSignUp. A write followed by a
 * read gives back the same values. The keys "showBackBtn" and "isFromSignUp" must match across all
 * four conversion methods.
 */
package app.nav.directions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BuildProfileArgs(
    val showBackBtn: Boolean = true,
    val isFromSignUp: Boolean = false
) : NavArgs {

    companion object BuildProfileArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuildProfileArgs {
            // Sets the class loader before any read, so that unparcelling the bundle's contents
            // uses this class's loader.
            bundle.setClassLoader(BuildProfileArgs::class.java.classLoader)
            val __showBackBtn: Boolean
            // containsKey separates a missing key from a stored false. getBoolean returns false
            // for a missing key, which would turn an absent showBackBtn into false instead of its
            // default true.
            if (bundle.containsKey("showBackBtn")) {
                __showBackBtn = bundle.getBoolean("showBackBtn")
            } else {
                __showBackBtn = true
            }
            val __isFromSignUp: Boolean
            if (bundle.containsKey("isFromSignUp")) {
                __isFromSignUp = bundle.getBoolean("isFromSignUp")
            } else {
                __isFromSignUp = false
            }
            return BuildProfileArgs(__showBackBtn, __isFromSignUp)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BuildProfileArgs {
            // Unlike a Bundle, a SavedStateHandle can hold an explicit null under a present key.
            // That case throws. Only a key that is absent gets the default.
            val __showBackBtn: Boolean?
            if (savedStateHandle.contains("showBackBtn")) {
                __showBackBtn = savedStateHandle.get<Boolean>("showBackBtn")
                if (__showBackBtn == null) {
                    throw IllegalArgumentException(
                        "Argument \"showBackBtn\" of " +
                                "type boolean does not support null values"
                    )
                }
            } else {
                __showBackBtn = true
            }
            val __isFromSignUp: Boolean?
            if (savedStateHandle.contains("isFromSignUp")) {
                __isFromSignUp = savedStateHandle.get<Boolean>("isFromSignUp")
                if (__isFromSignUp == null) {
                    throw IllegalArgumentException(
                        "Argument \"isFromSignUp\" of " +
                                "type boolean does not support null values"
                    )
                }
            } else {
                __isFromSignUp = false
            }
            return BuildProfileArgs(__showBackBtn, __isFromSignUp)
        }
    }

    /**
     * Both keys are always written, so fromBundle on this result never falls back to a default.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("showBackBtn", this.showBackBtn)
        __result.putBoolean("isFromSignUp", this.isFromSignUp)
        return __result
    }

    /**
     * Mirrors toBundle, so fromSavedStateHandle on this result reads both stored values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("showBackBtn", this.showBackBtn)
        __result.set("isFromSignUp", this.isFromSignUp)
        return __result
    }

    override fun toString(): String =
        "BuildProfileNavGraphArgs(showBackBtn=$showBackBtn, isFromSignUp=$isFromSignUp)"
}
