/*
 * Wraps one required ReportMatchNavData under the key "matchReportData" so it can travel in a
 * Bundle or a SavedStateHandle and be rebuilt from either. On writing, a runtime check on the
 * declared class selects Parcelable, then Serializable, and throws UnsupportedOperationException
 * when neither applies. On reading, the companion methods first require the key, then accept
 * either interface, then reject null. Each writer is meant to be read by the matching reader of
 * the same container type, because both sides depend on the identical key string.
 */
package app.report

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvavel.kippo.app.entities.ReportNavData.ReportMatchNavData
import java.io.Serializable

/**
 * matchReportData is non-null, so every successful path through the readers below ends with a real
 * value.
 */
data class ReportChooserUnmatchDialogFragmentArgs(
    val matchReportData: ReportMatchNavData,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The order matters: a ReportMatchNavData that is both Parcelable and Serializable is
        // stored as Parcelable here and in toSavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(ReportMatchNavData::class.java)) {
            result.putParcelable("matchReportData", this.matchReportData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportMatchNavData::class.java)) {
            result.putSerializable("matchReportData", this.matchReportData as Serializable)
        } else {
            // Throws rather than returning an empty Bundle, so the key is never silently left out.
            throw UnsupportedOperationException(
                    ReportMatchNavData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // A fresh handle is created on each call, and only the "matchReportData" entry is set in
        // it.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReportMatchNavData::class.java)) {
            result.set("matchReportData", this.matchReportData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportMatchNavData::class.java)) {
            result.set("matchReportData", this.matchReportData as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ReportMatchNavData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportChooserUnmatchDialogFragmentArgs {
            // The class loader is set before get so that a parceled ReportMatchNavData can be
            // recreated from the app's classes.
            bundle.setClassLoader(ReportChooserUnmatchDialogFragmentArgs::class.java.classLoader)
            val __matchReportData : ReportMatchNavData?
            if (bundle.containsKey("matchReportData")) {
                if (Parcelable::class.java.isAssignableFrom(ReportMatchNavData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReportMatchNavData::class.java)) {
                    // With the nullable cast, a stored null passes and is caught below, but a
                    // value of another type throws ClassCastException here.
                    __matchReportData = bundle.get("matchReportData") as ReportMatchNavData?
                } else {
                    throw UnsupportedOperationException(ReportMatchNavData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: a Bundle with "matchReportData" mapped to null passes containsKey, gets
                // null from the cast, and throws IllegalArgumentException at this point.
                if (__matchReportData == null) {
                    throw IllegalArgumentException("Argument \"matchReportData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no default value to fall back on and fails immediately.
                throw IllegalArgumentException("Required argument \"matchReportData\" is missing and does not have an android:defaultValue")
            }
            return ReportChooserUnmatchDialogFragmentArgs(__matchReportData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReportChooserUnmatchDialogFragmentArgs {
            // Follows the same order as fromBundle (key present, supported type, non-null),
            // reading through the handle's typed get.
            val __matchReportData : ReportMatchNavData?
            if (savedStateHandle.contains("matchReportData")) {
                if (Parcelable::class.java.isAssignableFrom(ReportMatchNavData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReportMatchNavData::class.java)) {
                    __matchReportData = savedStateHandle.get<ReportMatchNavData?>("matchReportData")
                } else {
                    throw UnsupportedOperationException(ReportMatchNavData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Rejects an explicit null in the same way as fromBundle; only the wording of the
                // message differs slightly.
                if (__matchReportData == null) {
                    throw IllegalArgumentException("Argument \"matchReportData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"matchReportData\" is missing and does not have an android:defaultValue")
            }
            return ReportChooserUnmatchDialogFragmentArgs(__matchReportData)
        }
    }
}
