/*
 * Carries one required ReportUserNavData value and converts it to and from a Bundle or a
 * SavedStateHandle under the key "userData". The writing methods pick the storage form at runtime:
 * Parcelable if ReportUserNavData implements it, otherwise Serializable, otherwise they throw
 * UnsupportedOperationException. The companion readers look up the same key, so toBundle pairs
 * with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle. A missing key and a
 * stored null both raise IllegalArgumentException, so a constructed instance never holds a null
 * userData.
 */
package app.report

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvavel.kippo.app.entities.ReportNavData.ReportUserNavData
import java.io.Serializable

/**
 * The single property is non-null, and data class equality means two args compare equal when their
 * userData values are equal.
 */
data class ReportChooserDialogFragmentArgs(
    val userData: ReportUserNavData,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is written with
        // putParcelable; the test looks at the declared class, not at the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(ReportUserNavData::class.java)) {
            result.putParcelable("userData", this.userData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportUserNavData::class.java)) {
            result.putSerializable("userData", this.userData as Serializable)
        } else {
            // Reached only when ReportUserNavData implements neither interface; the method throws
            // instead of returning a Bundle without the key.
            throw UnsupportedOperationException(
                    ReportUserNavData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReportUserNavData::class.java)) {
            result.set("userData", this.userData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportUserNavData::class.java)) {
            result.set("userData", this.userData as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ReportUserNavData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportChooserDialogFragmentArgs {
            // The class loader is set before any value is read, so unparceling can resolve
            // ReportUserNavData from the app's own classes.
            bundle.setClassLoader(ReportChooserDialogFragmentArgs::class.java.classLoader)
            val __userData : ReportUserNavData?
            if (bundle.containsKey("userData")) {
                if (Parcelable::class.java.isAssignableFrom(ReportUserNavData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReportUserNavData::class.java)) {
                    // The nullable cast lets an explicit null through to the check below; a value
                    // of an unrelated type under "userData" fails this cast with
                    // ClassCastException instead.
                    __userData = bundle.get("userData") as ReportUserNavData?
                } else {
                    throw UnsupportedOperationException(ReportUserNavData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected here, separately from the
                // missing-key case below.
                if (__userData == null) {
                    throw IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so callers must always supply "userData".
                throw IllegalArgumentException("Required argument \"userData\" is missing and does not have an android:defaultValue")
            }
            return ReportChooserDialogFragmentArgs(__userData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReportChooserDialogFragmentArgs {
            // Reads through the same containment, type and null checks as fromBundle, but without
            // a class loader step.
            val __userData : ReportUserNavData?
            if (savedStateHandle.contains("userData")) {
                if (Parcelable::class.java.isAssignableFrom(ReportUserNavData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReportUserNavData::class.java)) {
                    __userData = savedStateHandle.get<ReportUserNavData?>("userData")
                } else {
                    throw UnsupportedOperationException(ReportUserNavData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__userData == null) {
                    throw IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userData\" is missing and does not have an android:defaultValue")
            }
            return ReportChooserDialogFragmentArgs(__userData)
        }
    }
}
