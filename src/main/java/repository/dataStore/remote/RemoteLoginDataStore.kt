/*
 * Declares the phone and credential sign-in calls. A code request or a credential check reports
 * its progress as PhoneAuthCodeResponse values. Signing in with credentials, or with an SMS code
 * and its verification id, only completes or fails.
 */
package repository.dataStore.remote

import android.app.Activity
import android.os.Parcelable
import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The sign-in service as the phone-auth repository sees it (implemented by app.backend.stores.AuthRepository). */
interface RemoteLoginDataStore {
    fun observeSignedIn(): Single<Boolean>

    fun requestPhoneAuthCode(activity: Activity, phone: String, callbacks: Parcelable?): Observable<PhoneAuthCodeResponse>

    fun signInWithCredentials(credentials: Parcelable): Completable

    fun verifyPhoneCredential(data: Parcelable): Observable<PhoneAuthCodeResponse>

    fun signInWithSmsCode(code: String, verificationId: String): Completable
}
