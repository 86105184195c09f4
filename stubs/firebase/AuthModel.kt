// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): the credential, result and
// token types that the tree's copy of the library (src/main/java/auth/model) names in its own package.
package auth.model

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

/** A proof of identity that [FirebaseAuth.signInWithCredential] accepts. */
abstract class AuthCredential : Parcelable {
    abstract val provider: String
    abstract val signInMethod: String
    protected abstract val secrets: Array<String>

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(provider)
        dest.writeStringArray(secrets)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthCredential> {
            override fun createFromParcel(source: Parcel): AuthCredential {
                val provider = source.readString()
                val secrets = source.createStringArray()!!
                return if (provider == PhoneAuthCredential.PROVIDER) PhoneAuthCredential(secrets[0], secrets[1])
                else GoogleAuthCredential(secrets[0])
            }

            override fun newArray(size: Int) = arrayOfNulls<AuthCredential>(size)
        }
    }
}

/** The SMS code typed for one verification. */
class PhoneAuthCredential(val verificationId: String, val smsCode: String) : AuthCredential() {
    override val provider get() = PROVIDER
    override val signInMethod get() = PROVIDER
    override val secrets get() = arrayOf(verificationId, smsCode)

    companion object {
        const val PROVIDER = "phone"
    }
}

/** A Google ID token from the Google sign-in stand-in. */
class GoogleAuthCredential(val idToken: String) : AuthCredential() {
    override val provider get() = "google.com"
    override val signInMethod get() = "google.com"
    override val secrets get() = arrayOf(idToken)
}

interface AdditionalUserInfo {
    val providerId: String
    val isNewUser: Boolean
}

interface AuthResult {
    val user: FirebaseUser?
    val additionalUserInfo: AdditionalUserInfo?
    val credential: AuthCredential?
}

class GetTokenResult(val token: String, val claims: Map<String, Any>)

// Types the tree's FirebaseUser names for members no job uses.
abstract class MultiFactor
abstract class MultiFactorInfo
class OAuthProvider
class ActionCodeSettings

/** Sends a verification mail: the stand-in has no mail service. */
class IdTokenCallbackContinuation(private val user: FirebaseUser, private val settings: ActionCodeSettings) :
    Continuation<GetTokenResult, Task<Void>> {
    override fun then(task: Task<GetTokenResult>): Task<Void> = FirebaseAuth.notOffered()
}

class ReloadContinuation(private val user: FirebaseUser) : Continuation<GetTokenResult, Task<Void>> {
    override fun then(task: Task<GetTokenResult>): Task<Void> = FirebaseAuth.getInstance().reload(user)
}

/** Sends a verification mail before the address changes: the stand-in has no mail service. */
class VerifyEmailContinuation(
    private val user: FirebaseUser,
    private val email: String,
    private val settings: ActionCodeSettings?,
) : Continuation<GetTokenResult, Task<Void>> {
    override fun then(task: Task<GetTokenResult>): Task<Void> = FirebaseAuth.notOffered()
}

/** Reads what UserProfileChangeRequest.writeToParcel wrote. */
class UserProfileChangeRequestCreator : Parcelable.Creator<UserProfileChangeRequest> {
    override fun createFromParcel(parcel: Parcel): UserProfileChangeRequest {
        val end = SafeParcelReader.validateObjectHeader(parcel)
        var displayName: String? = null
        var photoUrl: String? = null
        var removeName = false
        var removePhoto = false
        while (parcel.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(parcel)
            when (SafeParcelReader.getFieldId(header)) {
                2 -> displayName = SafeParcelReader.createString(parcel, header)
                3 -> photoUrl = SafeParcelReader.createString(parcel, header)
                4 -> removeName = SafeParcelReader.readBoolean(parcel, header)
                5 -> removePhoto = SafeParcelReader.readBoolean(parcel, header)
                else -> SafeParcelReader.skipUnknownField(parcel, header)
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end)
        return UserProfileChangeRequest(displayName, photoUrl, removeName, removePhoto)
    }

    override fun newArray(size: Int) = arrayOfNulls<UserProfileChangeRequest>(size)
}
