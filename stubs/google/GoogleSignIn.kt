// Stand-in for Google Sign-In (play-services-auth): the client that WelcomeFragment uses, a chooser of the
// Google accounts on the device, and the ID tokens that the Firebase Auth stand-in accepts as a Google
// credential. A run "chooses" an account with [GoogleSignIn.chooseAccount], the answer the chooser screen
// would give to the sign-in intent.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class GoogleSignInAccount internal constructor(
    val idToken: String?,
    val email: String?,
    val displayName: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idToken)
        dest.writeString(email)
        dest.writeString(displayName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleSignInAccount> {
            override fun createFromParcel(source: Parcel) =
                GoogleSignInAccount(source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<GoogleSignInAccount>(size)
        }
    }
}

class GoogleSignInOptions private constructor(internal val requestsIdToken: Boolean) {
    class Builder(@Suppress("UNUSED_PARAMETER") options: GoogleSignInOptions) {
        private var idToken = false

        fun requestIdToken(serverClientId: String) = apply { idToken = true }
        fun requestEmail() = this
        fun build() = GoogleSignInOptions(idToken)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false)
    }
}

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {
    val signInIntent: Intent get() = Intent(GoogleSignIn.ACTION_SIGN_IN)

    /** Signs the last chosen account in again without a screen, or fails with SIGN_IN_REQUIRED. */
    fun silentSignIn(): Task<GoogleSignInAccount> {
        val last = GoogleSignIn.lastAccount ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)))
        return Tasks.forResult(GoogleSignIn.signIn(last.email!!, last.displayName, options))
    }

    fun signOut(): Task<Void> {
        GoogleSignIn.lastAccount = null
        return Tasks.forResult(null)
    }
}

object GoogleSignIn {
    internal const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    private const val EXTRA_EMAIL = "email"
    private const val EXTRA_NAME = "displayName"
    private const val SIGN_IN_CANCELLED = 12501

    private val idTokens = ConcurrentHashMap<String, GoogleSignInAccount>()

    @Volatile
    internal var lastAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(options)

    /** The chooser's answer to the sign-in intent when the person picks this device account. */
    @JvmStatic
    fun chooseAccount(email: String, displayName: String?): Intent =
        Intent(ACTION_SIGN_IN).putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_NAME, displayName)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED)))
        return Tasks.forResult(signIn(email, data.getStringExtra(EXTRA_NAME), null))
    }

    /** The account a Google ID token was issued to, or null for a token this stand-in did not issue. */
    fun verifyIdToken(idToken: String): GoogleSignInAccount? = idTokens[idToken]

    /** Forgets the last chosen account, as a fresh install does. */
    fun resetDevice() {
        lastAccount = null
    }

    internal fun signIn(email: String, displayName: String?, options: GoogleSignInOptions?): GoogleSignInAccount {
        val token = "gidt." + UUID.randomUUID().toString().replace("-", "")
        val account = GoogleSignInAccount(token, email, displayName)
        idTokens[token] = account
        lastAccount = account
        return if (options == null || options.requestsIdToken) account else GoogleSignInAccount(null, email, displayName)
    }
}
