/*
 * Wraps Firebase Auth in RxJava streams for phone, verification-code and Google sign-in, ID-token
 * fetching, reload and sign-out. An auth-state listener publishes the current user, wrapped in
 * Optional, into a BehaviorRelay on an io thread, and currentUserMaybe reads the latest value from
 * that relay, which isSignedIn and getIdToken then build on. Play Services tasks become Singles
 * through singleFromTask, and each sign-in and token flow maps Firebase exceptions into domain
 * exceptions through its own mapper. Phone callbacks and the Google callback push
 * PhoneAuthCodeResponse values into an Observable emitter, locking on it and checking disposal
 * first.
 */
package app.auth4

import android.app.Activity
import android.os.Parcelable
import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse
import com.selvavel.kippo.domain.errors.auth.AuthUnavailableException
import com.selvavel.kippo.domain.errors.auth.DeviceNotSafeException
import com.selvavel.kippo.domain.errors.auth.InvalidPhoneException
import com.selvavel.kippo.domain.errors.auth.InvalidVerificationCodeException
import com.selvavel.kippo.domain.errors.auth.NoFirebaseUserException
import com.selvavel.kippo.domain.errors.general.ConnectivityException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import auth.model.FirebaseUser
import auth.model.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import auth.model.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import auth.model.AuthCredential
import auth.model.AuthResult
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger
import app.di.Optional
import optional.toOptional
import tasks.singleFromTask
import tasks.toCompletable
import java.util.NoSuchElementException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class FirebaseAuthHelper {

    // Internal vars
    val auth = FirebaseAuth.getInstance()
    /**
     * Hands every command to scheduleRunnable, so task completions passed to singleFromTask and
     * auth-state publications run on an io worker, not on the thread that delivered them.
     */
    private val executor = Executor { command -> scheduleRunnable(command) }
    /**
     * Holds the latest user, or an empty Optional when signed out; it never terminates and replays
     * its latest value, so firstOrError waits only until the first publication.
     */
    private val authStateSubject: BehaviorRelay<Optional<FirebaseUser>> = BehaviorRelay.create()

    init {
        // Firebase also fires this listener once right after registration, which seeds the relay
        // with the current state.
        auth.addAuthStateListener { auth -> handleAuthStateChanged(auth) }
    }

    // ----- VERIFY IF USER IS SIGNED IN ------------------------------------------------------
    fun isSignedIn(): Single<Boolean> {
        // A signed-in user maps to true, and an empty Maybe becomes false through toSingle(false).
        return currentUserMaybe()
            .map { true }
            .toSingle(false)
    }


    // ----- SIGN IN -------------------------------------------------------------------------
    fun signInWithPhone(activity: Activity, phone: String, forceResendingToken: Parcelable?): Observable<PhoneAuthCodeResponse> {
        // The stream stays open across callbacks: onCodeSent emits Intermediate,
        // onVerificationCompleted emits Completed, and onVerificationFailed ends it with an error;
        // none of the shown callbacks completes it.
        return Observable.create<PhoneAuthCodeResponse> { emitter ->
            val callbacks = ForwardingPhoneAuthCallbacks(VerificationStateCallbacks(emitter, phone))
            // Registering the callbacks as the Cancellable runs their cancel when the subscriber
            // disposes.
            emitter.setCancellable(callbacks)
            // The 10-second timeout bounds how long Firebase waits for automatic SMS code
            // retrieval.
            val options = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(phone)
                .setActivity(activity)
                .setTimeout(10L, TimeUnit.SECONDS)
                .setCallbacks(callbacks)
            if (forceResendingToken != null) {
                // The token comes back as a Parcelable, such as the one inside an earlier
                // Intermediate response; any other type throws ClassCastException inside create,
                // which reaches onError and leaves mapSignInError unchanged.
                options.setForceResendingToken(forceResendingToken as PhoneAuthProvider.ForceResendingToken)
            }
            PhoneAuthProvider.verifyPhoneNumber(options.build())
        }.onErrorResumeNext(this::mapSignInError)
    }

    /**
     * fromCallable catches anything getCredential throws, and mapCodeSignInError sees only those
     * errors because it sits before flatMap; errors from the sign-in itself are mapped by
     * mapCredentialError.
     */
    fun signInWithCode(code: String, verificationId: String): Single<AuthResult> {
        return Single
            .fromCallable { PhoneAuthProvider.getCredential(verificationId, code) }
            .onErrorResumeNext(this::mapCodeSignInError)
            .flatMap { credential -> signInWithCredentials(credential) }
    }

    fun signInWithCredentials(credentials: Parcelable, callback : SignInCallback? = null): Single<AuthResult> {
        // The sign-in task starts at once, when this method is called, not on subscription, and
        // the optional callback runs from the task's success listener.
        val task = auth.signInWithCredential(credentials as AuthCredential)
            .addOnSuccessListener { callback?.onResult(it) }
        return singleFromTask(task, executor)
            .onErrorResumeNext(this::mapCredentialError)
    }

    /**
     * Emits one GoogleNewUser or Completed response and then completes.
     */
    fun signInWithGoogle(googleData: Parcelable): Observable<PhoneAuthCodeResponse> {
        // Successful results reach the emitter through EmitterSignInCallback, errors through onError.
        return Observable.create { emitter: ObservableEmitter<PhoneAuthCodeResponse> ->
            val googleToken = (googleData as GoogleSignInAccount).idToken
            // Only the Google ID token is used; the access-token argument is null.
            val credential = GoogleAuthProvider.getCredential(googleToken, null)
            val callback = EmitterSignInCallback(emitter)
            // setDisposable ties the inner sign-in to the outer stream, and tryOnError drops the
            // error quietly if the outer stream is already disposed.
            emitter.setDisposable(signInWithCredentials(credential).subscribe({ result ->
                callback.onResult(result)
                emitter.onComplete()
            }, { e -> emitter.tryOnError(e) }))
        }
    }

    // ----- GET AUTH TOKEN / STATUS --------------------------------------------------------------

    fun getIdToken(): Single<String> {
        // First tries the cached token (getIdToken(false)). If its error message is one of the
        // three refresh codes, it retries once with a forced refresh. With no user, flatMapSingle
        // on the empty Maybe signals NoSuchElementException, whose message matches none of the
        // codes, so mapTokenError turns it into NoFirebaseUserException.
        return currentUserMaybe()
            .flatMapSingle(IdTokenFetcher::invoke)
            .onErrorResumeNext { e: Throwable ->
                if(e.message == "TOKEN_EXPIRED" || e.message == "INVALID_REFRESH_TOKEN" || e.message == "MISSING_REFRESH_TOKEN") {
                    Logger.logInfo("AUTH TOKEN EXPIRED. REFRESHING NOW")
                    // If the user signed out in between, toSingle fails with
                    // NoSuchElementException, and the next mapper handles that.
                    currentUserMaybe().toSingle().flatMap(ForcedIdTokenFetcher::invoke)
                } else Single.error(e)
            }.onErrorResumeNext(this::mapTokenError)
            .map { it.token }
    }

    fun currentUserMaybe(): Maybe<FirebaseUser> {
        // Each subscription reads the relay's latest value once, then emits that user or completes
        // empty when signed out.
        return authStateSubject.firstOrError()
            .flatMapMaybe(::signedInMaybe)
    }

    // ----- AUXILIARY METHODS --------------------------------------------------------------

    fun signOut() {
        auth.signOut()
    }


    fun reloadCurrentUser(): Completable {
        // Without a current user there is nothing to reload, so the Completable finishes at once.
        return auth.currentUser?.reload()?.toCompletable() ?: Completable.complete()
    }


    // HANDLERS ------------------------------------------------------
    private fun publishCurrentUser(auth: FirebaseAuth) {
        // A null currentUser becomes a value that signedInMaybe treats as signed out, since that
        // function accepts only Optional.Success.
        authStateSubject.accept(auth.currentUser.toOptional())
    }

    private fun handleAuthStateChanged(auth: FirebaseAuth) {
        // Hops to an io thread before touching the relay, so the listener's own thread returns at
        // once.
        executor.execute { publishCurrentUser(auth) }
    }

    companion object {
        internal fun scheduleRunnable(runnable: Runnable) {
            Schedulers.io().scheduleDirect(runnable)
        }

        fun signedInMaybe(optional: Optional<FirebaseUser>): Maybe<FirebaseUser> {
            return if (optional is Optional.Success) Maybe.just(optional.value) else Maybe.empty()
        }
    }


    // ERROR MAPPING ---------------------------------------------------------------------
    // PHONE METHOD:
    private fun mapSignInError(throwable: Throwable): Observable<PhoneAuthCodeResponse> {
        // FirebaseAuthInvalidCredentialsException is a FirebaseAuthException, so it must be tested
        // before the generic FirebaseAuthException branch. Code ERROR_MISSING_CLIENT_IDENTIFIER
        // becomes DeviceNotSafeException, other auth codes are wrapped in a plain Exception, and
        // non-Firebase throwables pass through unchanged.
        var error = throwable
        if(throwable is FirebaseNetworkException) error = ConnectivityException(throwable)

        else if(throwable is FirebaseAuthInvalidCredentialsException) {
            error = InvalidPhoneException(throwable)
        }

        else if(throwable is FirebaseTooManyRequestsException) {
            error = AuthUnavailableException(throwable)
        }

        else if (throwable is FirebaseAuthException) {
            if (throwable.errorCode == "ERROR_MISSING_CLIENT_IDENTIFIER") {
                Logger.logException(throwable, "SafetyNet and/or reCAPTCHA checks failed")
                error = DeviceNotSafeException(throwable)
            } else error = Exception(throwable)
        }

        return Observable.error(error)
    }

    // SENDING CODE METHOD:
    private fun mapCodeSignInError(throwable: Throwable): Single<PhoneAuthCredential>{
        // Same rules as mapSignInError, except that invalid credentials and
        // IllegalArgumentException both mean a bad verification code.
        var error = throwable
        if(throwable is FirebaseNetworkException) error = ConnectivityException(throwable)

        else if ( throwable is FirebaseAuthInvalidCredentialsException  || throwable is IllegalArgumentException) {
            error = InvalidVerificationCodeException(throwable)
        }

        else if(throwable is FirebaseTooManyRequestsException) {
            error = AuthUnavailableException(throwable)
        }

        else if (throwable is FirebaseAuthException) {
            if (throwable.errorCode == "ERROR_MISSING_CLIENT_IDENTIFIER") {
                Logger.logException(throwable, "SafetyNet and/or reCAPTCHA checks failed")
                error = DeviceNotSafeException(throwable)
            }
            else error = Exception(throwable)
        }
        return Single.error(error)
    }

    private fun mapCredentialError(throwable: Throwable): Single<AuthResult> {
        // Has no generic FirebaseAuthException branch, so auth errors other than invalid
        // credentials pass through unchanged.
        var error = throwable
        if(throwable is FirebaseNetworkException) error = ConnectivityException(throwable)

        else if ( throwable is FirebaseAuthInvalidCredentialsException  || throwable is IllegalArgumentException) {
            error = InvalidVerificationCodeException(throwable)
        }

        else if(throwable is FirebaseTooManyRequestsException) {
            error = AuthUnavailableException(throwable)
        }

        return Single.error(error)
    }

    // TOKEN METHOD:
    private fun mapTokenError(e1: Throwable): Single<GetTokenResult> {
        // FirebaseTooManyRequestsException and FirebaseAuthInvalidUserException are both
        // FirebaseExceptions, so the inner checks decide. Too-many-requests is tested first and
        // replaced by a fresh exception without the cause. The invalid-user error lands in the
        // FirebaseException branch, and only NoSuchElementException, bare or as a cause, reaches
        // the final no-user message.
        var error = e1
        if (e1 is NoSuchElementException || e1 is FirebaseException || e1 is FirebaseAuthInvalidUserException ||
            e1.cause is NoSuchElementException || e1 is FirebaseTooManyRequestsException) {
            if(e1 is FirebaseTooManyRequestsException) {
                error = FirebaseTooManyRequestsException("Too Many Requests")
            }
            else if(e1 is FirebaseException){
                Logger.logError("Internal FirebaseException: $e1")
                    error = NoFirebaseUserException("Internal FirebaseException: $e1", e1)
            }
            else {
                error = NoFirebaseUserException(
                        "Tried to get firebase token, but there's no current user", e1)
            }
        }
        return Single.error(error)
    }


    // OBJECTS ---------------------------------------------------------------------------
    inner class VerificationStateCallbacks(private val emitter: ObservableEmitter<PhoneAuthCodeResponse>, private val phone: String)
        : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        override fun onCodeSent(verificationId: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
            // Each callback locks on the emitter and checks disposal, so no value reaches a
            // disposed or concurrently used emitter.
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    emitter.onNext(PhoneAuthCodeResponse.Intermediate(phone, verificationId, forceResendingToken))
                }
            }
        }

        /**
         * Fires when Firebase verifies the number without manual code entry; the credential can go
         * straight to signInWithCredentials.
         */
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    emitter.onNext(PhoneAuthCodeResponse.Completed(phone, credential))
                }
            }
        }

        /**
         * Only network failures are remapped here; other exceptions are translated downstream by
         * mapSignInError, which leaves ConnectivityException as it is.
         */
        override fun onVerificationFailed(exception: FirebaseException) {
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    val mappedException = when (exception) {
                        is FirebaseNetworkException -> ConnectivityException(exception)
                        else -> exception
                    }
                    emitter.onError(mappedException)
                }
            }
        }
    }

    /**
     * signInWithCredentials calls onResult after a successful sign-in, and signInWithGoogle calls
     * it from its subscribe.
     */
    abstract class SignInCallback(open val emitter: ObservableEmitter<PhoneAuthCodeResponse>) {
        abstract fun onResult(result: AuthResult)
    }

    class EmitterSignInCallback(override val emitter: ObservableEmitter<PhoneAuthCodeResponse>) : SignInCallback(emitter) {
        override fun onResult(result: AuthResult) {
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    // New Google users must have a non-null email and display name. Returning
                    // users get Completed with an empty phone and the result's credential, which
                    // must be non-null.
                    val response = if (result.additionalUserInfo?.isNewUser == true) {
                        PhoneAuthCodeResponse.GoogleNewUser(result.user?.email!!, result.user?.displayName!!)
                    } else {
                        PhoneAuthCodeResponse.Completed("", result.credential!!)
                    }
                    emitter.onNext(response)
                }
            }
        }
    }

    /**
     * Passes true, so the token is always refreshed from the server; used only in the retry path
     * of getIdToken.
     */
    private object ForcedIdTokenFetcher : (FirebaseUser) -> Single<GetTokenResult> {
        override fun invoke(user: FirebaseUser): Single<GetTokenResult> {
            return singleFromTask(user.getIdToken(true), ::scheduleRunnable)
        }
    }

    /**
     * Passes false, so a cached token is returned unless it has expired.
     */
    private object IdTokenFetcher : (FirebaseUser) -> Single<GetTokenResult> {
        override fun invoke(user: FirebaseUser): Single<GetTokenResult> {
            return singleFromTask(user.getIdToken(false), ::scheduleRunnable)
        }
    }
}
