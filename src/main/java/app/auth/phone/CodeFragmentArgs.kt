/*
 * Carries the one PhoneAuthCodeResponse.Intermediate navigation argument for the code screen,
 * stored under the key "codeResponse". It converts that argument to and from a Bundle or a
 * SavedStateHandle. The write paths pick Parcelable first and Serializable second, based on the
 * argument's declared class. The read paths reject a missing key or a null value before casting
 * back to Intermediate. Each writer should be paired with the matching reader, because both sides
 * rely on the same key.
 */
package app.auth.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.nav.directions.ArgTypeErrors
import app.nav.directions.ArgumentChecker
import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CodeFragmentArgs(
    val codeResponse: PhoneAuthCodeResponse.Intermediate
) : NavArgs {
    /**
     * Returns a new Bundle that holds only codeResponse. If the class implements both Parcelable
     * and Serializable, the Parcelable branch wins.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        val aClass: Class<PhoneAuthCodeResponse.Intermediate> = PhoneAuthCodeResponse.Intermediate::class.java
        // This checks the declared class, not the runtime instance, so every call takes the same
        // branch and the cast below matches that check.
        if (Parcelable::class.java.isAssignableFrom(aClass)) {
            result.putParcelable("codeResponse", this.codeResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(aClass)) {
            result.putSerializable("codeResponse", this.codeResponse as Serializable)
        } else {
            // Reached only when Intermediate is neither Parcelable nor Serializable; no Bundle is
            // returned in that case.
            throw UnsupportedOperationException(ArgTypeErrors.unsupportedTypeMessage(PhoneAuthCodeResponse.Intermediate::class.java, StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."))
        }
        return result
    }

    /**
     * Uses the same type dispatch as toBundle but fills a fresh SavedStateHandle, which
     * fromSavedStateHandle can read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val aClass: Class<PhoneAuthCodeResponse.Intermediate> = PhoneAuthCodeResponse.Intermediate::class.java
        if (Parcelable::class.java.isAssignableFrom(aClass)) {
            result.set("codeResponse", this.codeResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(aClass)) {
            result.set("codeResponse", this.codeResponse as Serializable)
        } else {
            throw UnsupportedOperationException(ArgTypeErrors.unsupportedTypeMessage(PhoneAuthCodeResponse.Intermediate::class.java, StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeFragmentArgs {
            // The presence check runs before the type check, so a missing argument is reported as
            // IllegalArgumentException rather than UnsupportedOperationException.
            if (!ArgumentChecker.hasArgument(bundle, "bundle", CodeFragmentArgs::class.java, "codeResponse")) {
                throw IllegalArgumentException("Required argument \"codeResponse\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(PhoneAuthCodeResponse.Intermediate::class.java) || Serializable::class.java.isAssignableFrom(PhoneAuthCodeResponse.Intermediate::class.java)) {
                // Reads the untyped value. A key that is present but holds null throws here, so
                // the cast below only ever sees a non-null value.
                val parcelable = bundle["codeResponse"]
                    ?: throw IllegalArgumentException("Argument \"codeResponse\" is marked as non-null but was passed a null value.")
                return CodeFragmentArgs((parcelable as PhoneAuthCodeResponse.Intermediate))
            } else {
                throw UnsupportedOperationException(ArgTypeErrors.unsupportedTypeMessage(PhoneAuthCodeResponse.Intermediate::class.java, StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."))
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CodeFragmentArgs {
            // contains only tests the key, so a stored null passes here and is rejected by the
            // elvis further down.
            if (!savedStateHandle.contains("codeResponse")) {
                throw IllegalArgumentException("Required argument \"codeResponse\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(PhoneAuthCodeResponse.Intermediate::class.java) && !Serializable::class.java.isAssignableFrom(PhoneAuthCodeResponse.Intermediate::class.java)) {
                throw UnsupportedOperationException(ArgTypeErrors.unsupportedTypeMessage(PhoneAuthCodeResponse.Intermediate::class.java, StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."))
            } else {
                val codeResponse = savedStateHandle.get<PhoneAuthCodeResponse.Intermediate>("codeResponse")
                    ?: throw IllegalArgumentException("Argument \"codeResponse\" is marked as non-null but was passed a null value")
                return CodeFragmentArgs(codeResponse)
            }
        }
    }
}
