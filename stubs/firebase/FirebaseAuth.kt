// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): phone-number verification by
// an SMS code, sign-in with a phone or Google credential, the signed-in user and its ID token.
// Codes are "sent" to [SentCodes], where a test or the start command reads them; ID tokens come from the
// backend stand-in's registry (backend.IdTokens), which the app's token exchange accepts.
package com.google.firebase.auth

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import auth.model.ActionCodeSettings
import auth.model.AdditionalUserInfo
import auth.model.AuthCredential
import auth.model.AuthResult
import auth.model.FirebaseUser
import auth.model.GetTokenResult
import auth.model.GoogleAuthCredential
import auth.model.MultiFactor
import auth.model.MultiFactorInfo
import auth.model.OAuthProvider
import auth.model.PhoneAuthCredential
import auth.model.UserInfo
import auth.model.UserMetadata
import auth.model.UserProfileChangeRequest
import backend.IdTokens
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.internal.firebase_auth_api.zzafm
import com.google.android.gms.internal.firebase_auth_api.zzaft
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** The SMS messages the stand-in has "sent": what a person would read on their phone. */
object SentCodes {
    class Sms(val phone: String, val code: String)

    private val outbox = CopyOnWriteArrayList<Sms>()

    fun all(): List<Sms> = outbox.toList()

    /** The last code sent to [phone] (any phone when null). */
    fun latest(phone: String? = null): String? = outbox.lastOrNull { phone == null || it.phone == phone }?.code

    internal fun send(phone: String, code: String) {
        outbox += Sms(phone, code)
    }

    fun clear() = outbox.clear()
}

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private class Verification(val phone: String, val code: String)

    private class Result(
        override val user: FirebaseUser,
        override val credential: AuthCredential,
        newUser: Boolean,
    ) : AuthResult {
        override val additionalUserInfo = object : AdditionalUserInfo {
            override val providerId = credential.provider
            override val isNewUser = newUser
        }
    }

    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    private val verifications = ConcurrentHashMap<String, Verification>()
    private val accounts = ConcurrentHashMap<String, StandInUser>()
    private val random = SecureRandom()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Calls [listener] now and on every sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    fun signOut() = setUser(null)

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val account = when (credential) {
            is PhoneAuthCredential -> {
                val verification = verifications[credential.verificationId]
                    ?: return Tasks.forException(FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_VERIFICATION_ID", "The verification ID is not valid."))
                if (verification.code != credential.smsCode) return Tasks.forException(
                    FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The SMS code is not valid."))
                verifications.remove(credential.verificationId)
                "phone:" + verification.phone to { uid: String -> StandInUser(uid, verification.phone, null, null) }
            }
            is GoogleAuthCredential -> {
                val google = GoogleSignIn.verifyIdToken(credential.idToken)
                    ?: return Tasks.forException(FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_CREDENTIAL", "The Google ID token is not valid."))
                "google:" + google.email to { uid: String -> StandInUser(uid, null, google.email, google.displayName) }
            }
            else -> return Tasks.forException(FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "Not offered."))
        }
        var created = false
        val user = accounts.getOrPut(account.first) { created = true; account.second(randomUid()) }
        setUser(user)
        // The task is already complete when returned, unlike Firebase, whose sign-in task
        // completes after a server round trip; here a first sign-in with a phone number or Google
        // address makes the account on the device.
        return Tasks.forResult(Result(user, credential, created))
    }

    internal fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val callbacks = options.callbacks
        val main = Handler(Looper.getMainLooper())
        if (!E164.matches(options.phoneNumber)) {
            main.post {
                callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."))
            }
            return
        }
        val code = (0 until 6).joinToString("") { random.nextInt(10).toString() }
        val verificationId = UUID.randomUUID().toString()
        verifications[verificationId] = Verification(options.phoneNumber, code)
        // The code goes to SentCodes instead of an SMS, and onVerificationCompleted is never
        // called, unlike Firebase, which can call it when it verifies the number or reads the SMS
        // by itself.
        SentCodes.send(options.phoneNumber, code)
        main.post { callbacks.onCodeSent(verificationId, PhoneAuthProvider.ForceResendingToken(verificationId)) }
    }

    // ----- members the tree's FirebaseUser calls -----

    fun getAccessToken(user: FirebaseUser, forceRefresh: Boolean): Task<GetTokenResult> {
        val account = user as? StandInUser
        if (account == null || accounts.values.none { it === account }) {
            return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "No such user."))
        }
        val cached = account.idToken
        val token = if (!forceRefresh && cached != null && IdTokens.verify(cached) != null) cached
        else IdTokens.issue(account.uid, account.phoneNumber, account.email).also { account.idToken = it }
        return Tasks.forResult(GetTokenResult(token, mapOf("sub" to account.uid)))
    }

    /**
     * Succeeds at once and changes nothing, unlike Firebase, which fetches the user's profile from
     * the server.
     */
    fun reload(user: FirebaseUser): Task<Void> = Tasks.forResult(null)

    // Account changes no job makes: the stand-in does not offer them.
    fun linkWithPhoneNumber(user: FirebaseUser, phone: String): Task<AuthResult> = notOffered()
    fun linkWithProvider(activity: Activity, provider: OAuthProvider, user: FirebaseUser): Task<AuthResult> = notOffered()
    fun linkWithCredential(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> = notOffered()
    fun reauthenticate(user: FirebaseUser, credential: AuthCredential): Task<Void> = notOffered()
    fun reauthenticateAndRetrieveData(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> = notOffered()
    fun reauthenticateWithProvider(activity: Activity, provider: OAuthProvider, user: FirebaseUser): Task<AuthResult> = notOffered()
    fun delete(user: FirebaseUser): Task<Void> = notOffered()
    fun updatePhoneNumber(user: FirebaseUser, credential: PhoneAuthCredential): Task<Void> = notOffered()
    fun updatePassword(user: FirebaseUser, password: String): Task<Void> = notOffered()
    fun updateProfile(user: FirebaseUser, request: UserProfileChangeRequest): Task<Void> = notOffered()
    fun updateEmail(user: FirebaseUser, email: String): Task<Void> = notOffered()

    private fun setUser(user: FirebaseUser?) {
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    private fun randomUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    companion object {
        private val E164 = Regex("\\+[1-9][0-9]{6,14}")
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance

        // The app argument is ignored and the one instance returned, unlike Firebase, which keeps
        // an instance for each app.
        @JvmStatic
        fun getInstance(app: FirebaseApp?): FirebaseAuth = instance

        /** A fresh install: no one signed in on this device and no code pending (the accounts stay). */
        fun resetDevice() {
            instance.currentUser = null
            instance.listeners.clear()
            instance.verifications.clear()
            SentCodes.clear()
        }

        // Every account change listed above fails with this error here, where Firebase would carry
        // it out.
        internal fun <T> notOffered(): Task<T> =
            Tasks.forException(FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "Not offered by the sign-in stand-in."))
    }
}
