/*
 * Carries a report dialog's three navigation arguments: two integer ids and a delete flag. It
 * converts them to and from a Bundle and a SavedStateHandle using the same string keys. The to*
 * methods write each field under its property name. The from* methods read those keys back and
 * throw IllegalArgumentException when any key is absent, so a round trip through either form
 * yields an equal instance. Any key renamed in one method must be renamed in all four.
 */
package app.flags

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReportOtherDialogFragmentArgs(
    val reportedUserId: Int,
    val matchId: Int,
    val isDelete: Boolean
) : NavArgs {
    /**
     * Each key equals its property name, which is exactly what fromBundle looks up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("reportedUserId", this.reportedUserId)
        result.putInt("matchId", this.matchId)
        result.putBoolean("isDelete", this.isDelete)
        return result
    }

    /**
     * These are the same keys as toBundle, so fromSavedStateHandle can rebuild the instance from
     * this handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("reportedUserId", this.reportedUserId)
        result.set("matchId", this.matchId)
        result.set("isDelete", this.isDelete)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportOtherDialogFragmentArgs {
            bundle.classLoader = ReportOtherDialogFragmentArgs::class.java.classLoader
            val __reportedUserId : Int
            // Presence is checked first because getInt returns 0 for an absent key, which would be
            // indistinguishable from a real id of 0.
            if (bundle.containsKey("reportedUserId")) {
                __reportedUserId = bundle.getInt("reportedUserId")
            } else {
                throw IllegalArgumentException("Required argument \"reportedUserId\" is missing and does not have an android:defaultValue")
            }
            val __matchId : Int
            if (bundle.containsKey("matchId")) {
                __matchId = bundle.getInt("matchId")
            } else {
                throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
            }
            val __isDelete : Boolean
            // getBoolean likewise returns false for a missing key, so only containsKey can tell a
            // missing flag from a false one.
            if (bundle.containsKey("isDelete")) {
                __isDelete = bundle.getBoolean("isDelete")
            } else {
                throw IllegalArgumentException("Required argument \"isDelete\" is missing and does not have an android:defaultValue")
            }
            // Keys are checked in the order reportedUserId, matchId, isDelete, so the first
            // missing one determines the exception message.
            return ReportOtherDialogFragmentArgs(__reportedUserId, __matchId, __isDelete)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportOtherDialogFragmentArgs {
            val __reportedUserId : Int?
            if (savedStateHandle.contains("reportedUserId")) {
                // The handle stores untyped values, so a key can be present yet hold null, and
                // that case gets its own message. For example, a handle with "matchId" set to null
                // passes the contains check and fails here instead.
                __reportedUserId = savedStateHandle["reportedUserId"]
                if (__reportedUserId == null) {
                    throw IllegalArgumentException("Argument \"reportedUserId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportedUserId\" is missing and does not have an android:defaultValue")
            }
            val __matchId : Int?
            if (savedStateHandle.contains("matchId")) {
                __matchId = savedStateHandle["matchId"]
                if (__matchId == null) {
                    throw IllegalArgumentException("Argument \"matchId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
            }
            val __isDelete : Boolean?
            if (savedStateHandle.contains("isDelete")) {
                __isDelete = savedStateHandle["isDelete"]
                if (__isDelete == null) {
                    throw IllegalArgumentException("Argument \"isDelete\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isDelete\" is missing and does not have an android:defaultValue")
            }
            // After the null checks the nullable locals are smart-cast to non-null, which lets
            // them reach the constructor's Int and Boolean parameters.
            return ReportOtherDialogFragmentArgs(__reportedUserId, __matchId, __isDelete)
        }
    }
}
