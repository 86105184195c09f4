// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): the phone and Google
// providers, the phone verification options and callbacks, and the library's exceptions.
package com.google.firebase.auth

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import auth.model.AuthCredential
import auth.model.GoogleAuthCredential
import auth.model.PhoneAuthCredential
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

object GoogleAuthProvider {
    /**
     * An ID token is required and the access token ignored here, unlike Firebase, which also
     * accepts a credential with only an access token.
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        GoogleAuthCredential(requireNotNull(idToken) { "An ID token is required." })
}

object PhoneAuthProvider {
    /** Lets a second request for the same number send a new code. */
    class ForceResendingToken internal constructor(internal val verificationId: String) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(verificationId)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForceResendingToken> {
                override fun createFromParcel(source: Parcel) = ForceResendingToken(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<ForceResendingToken>(size)
            }
        }
    }

    abstract class OnVerificationStateChangedCallbacks {
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
        open fun onCodeAutoRetrievalTimeOut(verificationId: String) {}
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
    }

    /** Sends a code to the options' number; the callbacks hear of it on the main thread. */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) = options.auth.verifyPhoneNumber(options)

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential {
        require(verificationId.isNotEmpty() && smsCode.isNotEmpty()) { "A verification ID and a code are required." }
        return PhoneAuthCredential(verificationId, smsCode)
    }
}

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * The activity, timeout and resending token are ignored here, so each request sends a new
         * code at once and no auto-retrieval timeout is ever reported.
         */
        fun setActivity(activity: Activity) = this
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = this

        fun build() = PhoneAuthOptions(auth, requireNotNull(phoneNumber), requireNotNull(callbacks))
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}
