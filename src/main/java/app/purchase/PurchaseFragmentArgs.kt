/*
 * Carries the single isFromDM flag into the purchase screen, converting between the typed args and
 * a Bundle or SavedStateHandle under the key "isFromDM". On both read paths a missing key means
 * false, matching the constructor default.
 */
package app.purchase

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PurchaseFragmentArgs(
        val isFromDM: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromDM", this.isFromDM)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromDM", isFromDM)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseFragmentArgs {
            bundle.classLoader = PurchaseFragmentArgs::class.java.classLoader
            val __isFromDM : Boolean
            // getBoolean alone would also return false for a missing key, so both branches agree
            // with the declared default.
            if (bundle.containsKey("isFromDM")) {
                __isFromDM = bundle.getBoolean("isFromDM")
            }
            else {
                __isFromDM = false
            }
            return PurchaseFragmentArgs(__isFromDM)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PurchaseFragmentArgs {
            val __isFromDM : Boolean?
            if (savedStateHandle.contains("isFromDM")) {
                __isFromDM = savedStateHandle["isFromDM"]
                // A SavedStateHandle can hold null under the key, which the Boolean field cannot
                // take, so a present null is rejected rather than read as false. This differs from
                // fromBundle, where getBoolean never yields null.
                if (__isFromDM == null) {
                    throw IllegalArgumentException("Argument \"isFromDM\" of type boolean does not support null values")
                }
            }
            else {
                __isFromDM = false
            }
            return PurchaseFragmentArgs(__isFromDM)
        }
    }
}
