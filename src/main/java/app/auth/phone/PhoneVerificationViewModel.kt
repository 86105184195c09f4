package app.auth.phone

import android.app.Activity
import android.content.res.Resources
import android.os.Parcelable
import analytics.PhoneAuthRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.di.Optional
import app.di.OptionalFactory
import app.screen.base.BaseViewModel
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse
import com.selvavel.kippo.domain.errors.auth.AuthUnavailableException
import com.selvavel.kippo.domain.errors.auth.DeviceNotSafeException
import com.selvavel.kippo.domain.errors.auth.InvalidVerificationCodeException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Обрабатывает ввод кода подтверждения телефона и его переотправку.
 */
class PhoneVerificationViewModel(
    loadingStateManager: KeyboardStateHolder, maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val authInteractor: PhoneAuthRepository
) : BaseViewModel(loadingStateManager,maintenanceStateManager, resources), PhoneVerificationStreams {

    data class AuthData(val phone: String, val resendToken: Parcelable?)

    private val codeSubject = PublishRelay.create<String>()
    private val resendSubject = PublishRelay.create<Unit>()
    private val resendAttempts = BehaviorRelay.create<Int>()

    /**
     * Устанавливается извне через attachActivity.
     */
    private val intermediateResponse = BehaviorRelay.create<PhoneAuthCodeResponse.Intermediate>()
    private val activityRef = BehaviorRelay.create<WeakReference<Activity>>()
    private val loadingSubject = BehaviorRelay.createDefault(false)
    private val messageSubject = BehaviorRelay.create<Optional<String>>()
    private val resendRequests = PublishRelay.create<Unit>()

    override val loading: Observable<Boolean> = loadingSubject
    override val messages: Observable<Optional<String>> = messageSubject
    override val resendRequestsStream: Observable<Unit> = resendRequests
    /**
     * The first resendCode sets 1 and emits nothing. The second sets 2 and emits, and every later
     * call emits again.
     */
    override val resendEnabled: Observable<Unit> = resendAttempts.filter { it >= 2 }.map { Unit }

    /**
     * Throws if attachActivity has not run or the activity has been collected.
     */
    private val activity get() = activityRef.value!!.get()!!

    init {
        codeSubject
            .throttleFirst(30000L, TimeUnit.MILLISECONDS)
            .doOnNext { showLoading(false) }
            .switchMapSingle { code ->
                val intermediateResponse = this.intermediateResponse.value!!
                authInteractor.verifyCode(code, intermediateResponse.verificationId).toSingleDefault(Unit).handleMaintenance()
            }
            .doOnEach { hideLoading() }
            .handleErrorAndRetry()
            .subscribe { resendRequests.accept(Unit) }
            .untilCleared()

        // The first value is the response set by attachActivity. The skip below drops it, so only
        // a next stored response arriving before any resend tap causes one automatic send, with no resend token.
        val attemptResendData = intermediateResponse.map { AuthData(it.phone, null) }
        val forceResendData = resendSubject
            .throttleFirst(30000L, TimeUnit.MILLISECONDS)
            .map {
                val intermediateResponse = this.intermediateResponse.value!!
                AuthData(intermediateResponse.phone, intermediateResponse.resendToken)
            }

        // skips the initial response and reacts only to the next one
        Observable.merge(attemptResendData.skip(1L).take(1L).takeUntil(resendSubject), forceResendData)
            .switchMap { (phoneNumber, resendToken) ->
                authInteractor.sendVerificationCode(activity, phoneNumber, resendToken)
                    // a completed response is signed in before it is passed on
                    .switchMapSingle { each ->
                        if (each is PhoneAuthCodeResponse.Completed) authInteractor.signInWithCredential(each.credentials)
                            .toSingleDefault(each)
                        else
                            Single.just(each)
                    }
                    .handleMaintenance()
            }
            .handleErrorAndRetry()
            .subscribe { phoneAuthCodeResponse ->
                when (phoneAuthCodeResponse) {
                    is PhoneAuthCodeResponse.Intermediate -> {
                        loadingSubject.accept(false)
                        showTransientMessage(resources.getString(R.string.code_is_resent))
                        // Storing the new response makes later forced resends use its phone and
                        // token. The automatic branch ends at the first resend tap, so this
                        // does not trigger another send.
                        intermediateResponse.accept(phoneAuthCodeResponse)
                    }
                //FIRST WE RESEND TOKEN AND THEN SIGN IN
                    is  PhoneAuthCodeResponse.Completed -> {
                        //if phone auth is completed we should give it to resendRequests
                        resendRequests.accept(Unit)
                    }
                    else -> {
                        val isGoogleNewUser = phoneAuthCodeResponse is PhoneAuthCodeResponse.GoogleNewUser
                    }
                }
            }
            .untilCleared()
    }

    /**
     * These three errors become user messages. Any other error goes to the base handling.
     */
    override fun handleThrowable(throwable: Throwable) {
        when (throwable) {
            is InvalidVerificationCodeException ->
                messageSubject.accept(OptionalFactory.of(resources.getString(R.string.invalid_secret_code)))
            is AuthUnavailableException ->
                messageSubject.accept(OptionalFactory.of(resources.getString(R.string.too_many_sms_requests)))
            is DeviceNotSafeException ->
                messageSubject.accept(OptionalFactory.of(resources.getString(R.string.device_unsafe)))
            else ->
                super.handleThrowable(throwable)
        }
    }

    /**
     * Attaches the activity used to send verification codes and stores the first
     * code response if none has been stored yet.
     *
     * @param activity New active activity.
     * @param codeResponse Code response to keep when no response is stored yet.
     */
    fun attachActivity(activity: Activity, codeResponse: PhoneAuthCodeResponse.Intermediate) {
        // A weak reference does not keep the activity from being collected.
        activityRef.accept(WeakReference(activity))
        // Only the first response is kept, so attaching a new activity later does not overwrite a
        // newer response stored after a resend.
        if (intermediateResponse.value == null) {
            intermediateResponse.accept(codeResponse)
        }
    }

    fun submitCode(code: String) {
        // Clears the previous error before a new attempt.
        messageSubject.accept(Optional.Empty)
        codeSubject.accept(code)
    }

    fun resendCode() {
        messageSubject.accept(Optional.Empty)
        resendSubject.accept(Unit)
        // Counts every call, including taps dropped by the 30000 ms throttle.
        resendAttempts.accept((resendAttempts.value ?: 0) + 1)
    }


    companion object {
        /**
         * (4 + 8) * 1000 = 12000 ms; (5 + 10) * 1000 below = 15000 ms.
         */
        const val RESEND_DELAY_MS = (4 + 8) * 1000L
        const val ZERO_DELAY_MS = 0L
        const val VERIFY_TIMEOUT_MS = (5 + 10) * 1000L
    }

    fun startLoading() = loadingSubject.accept(true)
}
