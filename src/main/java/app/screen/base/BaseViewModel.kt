/*
 * Supplies ViewModels with shared error reporting, loading state and RxJava operators for retry,
 * cancellation and maintenance backoff. Errors go through handleThrowable, which turns each
 * throwable into one of three commands the view observes through relays. The extension operators
 * wrap a caller's stream: handleErrorAndRetry reports and may resubscribe, retryConnectivity waits
 * and resubscribes on connectivity errors, and handleMaintenance shows and hides the maintenance
 * state around gateway errors. Subscriptions registered with untilCleared live until onCleared
 * disposes them.
 */
package app.screen.base

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import auth.phone.PhoneAuthRepository
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.errors.auth.FirebaseInternalApiException
import com.selvavel.kippo.domain.errors.friends.BackendKippoException
import com.selvavel.kippo.domain.errors.general.BackendApiException
import com.selvavel.kippo.domain.errors.general.CancelFromOutsideException
import com.selvavel.kippo.domain.errors.general.ConnectivityException
import com.selvavel.kippo.domain.errors.general.JsonParseException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import errors.RetryableError
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import timber.log.Timber

abstract class BaseViewModel(
    private val loadingStateManager: KeyboardStateHolder,
    internal val maintenanceStateManager: MaintenanceErrorController,
    val resources: Resources
) : ViewModel(), ErrorCommands {

    /**
     * Holds every subscription passed to untilCleared; onCleared clears it, which disposes them
     * all and leaves the container reusable.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The relays never terminate and do not replay, so a command sent while no view is subscribed
     * is lost.
     */
    private val showTransientMessageCommandRelay = PublishRelay.create<String>()
    override fun getShowTransientMessageCommand(): Observable<String> = showTransientMessageCommandRelay

    private val showServerErrorRelay = PublishRelay.create<Throwable>()
    override fun getShowServerErrorCommand(): Observable<Throwable> = showServerErrorRelay

    private val showCustomErrorRelay = PublishRelay.create<CustomErrorData>()
    override fun getShowCustomErrorCommand(): Observable<CustomErrorData> = showCustomErrorRelay

    private val tokenGateway: PhoneAuthRepository by org.koin.java.KoinJavaComponent.inject<PhoneAuthRepository>(PhoneAuthRepository::class.java)

    /**
     * Starts at false and replays its latest value, so a view that subscribes late still gets the
     * current loading flag.
     */
    val loadingState: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * The dismiss text is always null on this path, so CustomErrorData falls back to its default.
     */
    fun showCustomError(message: String, title: String?) {
        showCustomErrorRelay.accept(CustomErrorData(message, title, null))
    }

    fun showServerError(throwable: Throwable) {
        showServerErrorRelay.accept(throwable)
    }

    fun showTransientMessage(message: String) {
        showTransientMessageCommandRelay.accept(message)
    }

    open fun handleThrowable(throwable: Throwable) {
        Timber.d(javaClass.toString() + " error")

        // The first matching branch wins, so a throwable matching more than one type is handled by
        // the earlier branch.
        when (throwable) {
            is BackendKippoException -> {
                Timber.i("Received Kippo Exception: ${throwable.localizedMessage}")
                showCustomError(throwable.body, throwable.title)
            }

            is BackendApiException -> {
                // Server errors go to the server-error command with the whole throwable, while
                // other API errors show only their message text.
                if (throwable.isServerError) {
                    showServerError(throwable)
                } else {
                    showTransientMessage(throwable.errorMessage)
                }
                Timber.e(throwable)
            }

            is ConnectivityException -> {
                val errorMsg = resources.getString(R.string.error_check_internet_connection)
                showTransientMessage(errorMsg)
                Timber.w(throwable)
            }

            is FirebaseInternalApiException -> {
                val errorMsg = resources.getString(R.string.firebase_internal_api_error)
                showTransientMessage(errorMsg)
                Timber.w(throwable)
            }

            is JsonParseException -> {
                // Parse errors are only logged, and the user sees no message.
                Timber.e("Parse exception: ${throwable.localizedMessage ?: ""}")
            }

            else -> {
                // A throwable with no localized message yields an empty transient message.
                showTransientMessage(throwable.localizedMessage ?: "")
                Timber.e(throwable)
            }
        }
    }

    internal fun isMaintenanceError(e: Throwable): Boolean {
        // Only gateway errors from the backend count; any other throwable makes handleMaintenance
        // pass it on unchanged.
        return e is BackendApiException && e.isGatewayError
    }

    // Exponential backoff: 3 s doubled per attempt, clamped to the min/max delay.
    internal fun calculateMaintenanceBackoff(attempts: AtomicInteger): Long {
        // Attempts 0, 1, 2, 3 and 4 give 3000, 6000, 12000, 24000 and 48000 ms, and attempt 5
        // gives 96000, clamped to 60000; a very large count saturates toLong and is still clamped
        // to 60000.
        val calculatedDelay = (3000.0 * 2.0.pow(attempts.get())).toLong()
        return calculatedDelay.coerceIn(MIN_MAINTENANCE_DELAY_MS, MAX_MAINTENANCE_DELAY_MS)
    }

    internal fun createMaintenanceBackoffObs(delayMs: Long, attempts: AtomicInteger): Observable<Any> {
        // Only the timer path increments attempts, so a retry fired by retryEvents does not
        // lengthen the next delay.
        val timerTrigger = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
            .doOnNext { attempts.incrementAndGet() }

        // Whichever fires first, the timer or a retry event, triggers one resubscription, and
        // take(1) drops the other.
        return Observable.merge<Any>(timerTrigger, maintenanceStateManager.retryEvents)
            .observeOn(Schedulers.io()).take(1L)
    }

    fun hideLoading() {
        loadingState.accept(false)
        loadingStateManager.resetState()
    }

    /**
     * Clearing before super.onCleared disposes every untilCleared subscription when the ViewModel
     * is destroyed.
     */
    public override fun onCleared() {
        Timber.i("Disposed of ViewModel: $javaClass")
        compositeDisposable.clear()
        super.onCleared()
    }

    fun Completable.handleErrorAndRetry(onError: ((Throwable) -> Boolean)? = null): Completable {
        // The error is reported before the retry decision, so a failure that is then retried still
        // reaches the user. onError returning true suppresses the default handling.
        return doOnError { e ->
            val wasHandled = onError?.invoke(e) ?: false
            if (!wasHandled) handleThrowable(e)
        }.retry { attempt, error ->
            error is RetryableError && error is BackendApiException && !error.isServerError
        }
    }

    fun <T> Observable<T>.handleErrorAndRetry(onError: ((Throwable) -> Boolean)? = null): Observable<T> {
        return doOnError { e ->
            val wasHandled = onError?.invoke(e) ?: false
            if (!wasHandled) handleThrowable(e)
        }.retry { attempt, error ->
            error is RetryableError && !(error is BackendApiException && error.isServerError)
        }
    }

    fun <T> Flowable<T>.handleErrorAndRetry(onError: ((Throwable) -> Boolean)? = null): Flowable<T> {
        return doOnError { e ->
            val wasHandled = onError?.invoke(e) ?: false
            if (!wasHandled) handleThrowable(e)
        }.retry { attempt, error ->
            error is RetryableError && error is BackendApiException && !error.isServerError
        }
    }

    fun <T> Single<T>.handleErrorAndRetry(onError: ((Throwable) -> Boolean)? = null): Single<T> {
        return doOnError { e ->
            val wasHandled = onError?.invoke(e) ?: false
            if (!wasHandled) handleThrowable(e)
        }.retry { attempt, error ->
            error is RetryableError && error is BackendApiException && !error.isServerError
        }
    }

    fun <T> Observable<T>.takeUntilCancelled(): Observable<T> {
        // Each loading action makes the trigger throw, takeUntil passes that error downstream, and
        // retry then resubscribes to the upstream, so a cancel restarts the source instead of
        // ending it.
        return takeUntil(
            loadingStateManager.actions.map {
                throw CancelFromOutsideException()
            }
        ).retry { _, error ->
            error is CancelFromOutsideException
        }
    }

    fun <T> Flowable<T>.takeUntilCancelled(): Flowable<T> {
        // LATEST keeps only the newest action if the trigger cannot keep up; cancellation then
        // restarts the source the same way as the Observable variant.
        return takeUntil(
            loadingStateManager.actions.toFlowable(
                BackpressureStrategy.LATEST
            ).map { throw CancelFromOutsideException() }
        ).retry { _, error ->
            error is CancelFromOutsideException
        }
    }

    fun <T> Single<T>.takeUntilCancelled(): Single<T> {
        // The first action, or completion of actions, makes the trigger throw, so the Single fails
        // with CancelFromOutsideException; unlike the Observable and Flowable variants, it does
        // not retry.
        return takeUntil(loadingStateManager.actions.firstElement().ignoreElement().doOnComplete {
            throw CancelFromOutsideException()
        })
    }

    fun Completable.takeUntilCancelled(): Completable {
        // Once the first action arrives, this Completable completes early without an error.
        return takeUntil(
            loadingStateManager.actions.firstElement().ignoreElement()
        )
    }

    fun showLoading(resetExisting: Boolean = true) {
        loadingState.accept(true)
        loadingStateManager.setKeyboardVisible(resetExisting)
    }

    /**
     * switchMap drops a pending wait when a new error arrives; each timer tick resubscribes after
     * delayMs, and any non-connectivity error ends the stream.
     */
    fun <T> Observable<T>.retryConnectivity(delayMs: Long = 3000L): Observable<T> {
        return retryWhen { errors ->
            errors.switchMap { error ->
                if (error is ConnectivityException) {
                    Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                } else {
                    Observable.error<Any>(error)
                }
            }
        }
    }

    /**
     * Flowable, Completable and Single use flatMap, so each connectivity error starts its own
     * timer, and a retry follows each tick.
     */
    fun <T> Flowable<T>.retryConnectivity(delayMs: Long = 3000L): Flowable<T> {
        return retryWhen { errors ->
            errors.flatMap { error ->
                if (error is ConnectivityException) {
                    Flowable.timer(delayMs, TimeUnit.MILLISECONDS)
                } else {
                    Flowable.error<Any>(error)
                }
            }
        }
    }

    fun Completable.retryConnectivity(delayMs: Long = 3000L): Completable {
        return retryWhen { errors ->
            errors.flatMap { error ->
                if (error is ConnectivityException) {
                    Flowable.timer(delayMs, TimeUnit.MILLISECONDS)
                } else {
                    Flowable.error<Any>(error)
                }
            }
        }
    }

    fun <T> Single<T>.retryConnectivity(delayMs: Long = 3000L): Single<T> {
        return retryWhen { errors ->
            errors.flatMap { error ->
                if (error is ConnectivityException) {
                    Flowable.timer(delayMs, TimeUnit.MILLISECONDS)
                } else {
                    Flowable.error<Any>(error)
                }
            }
        }
    }

    /**
     * attempts is created once per retryWhen subscription, so the backoff grows across the
     * maintenance errors of one subscriber. switchMap cancels a pending backoff when a newer error
     * arrives.
     */
    fun <T> Observable<T>.handleMaintenance(): Observable<T> {
        return retryWhen { errorObs ->
            val attempts = AtomicInteger(0)
            errorObs.switchMap { error ->
                if (!isMaintenanceError(error)) {
                    Observable.error<Any>(error)
                } else {
                    // The maintenance state is shown on every gateway error, before the delay
                    // starts.
                    maintenanceStateManager.showError()
                    val delayMs = calculateMaintenanceBackoff(attempts)
                    Timber.i("Maintenance backoff delay: $delayMs")
                    createMaintenanceBackoffObs(delayMs, attempts)
                }
            }
        }.doOnNext {
            maintenanceStateManager.hideError()
        }
    }

    fun <T> Flowable<T>.handleMaintenance(): Flowable<T> {
        return retryWhen { errorObs ->
            val attempts = AtomicInteger(0)
            errorObs.flatMap { error ->
                if (!isMaintenanceError(error)) {
                    Flowable.error<Any>(error)
                } else {
                    maintenanceStateManager.showError()
                    val delayMs = calculateMaintenanceBackoff(attempts)
                    Timber.i("Maintenance backoff delay: $delayMs")
                    // MISSING applies no buffering, which is fine here because take(1) means at
                    // most one signal reaches retryWhen per error.
                    createMaintenanceBackoffObs(delayMs, attempts).toFlowable(BackpressureStrategy.MISSING)
                }
            }
        }.doOnNext {
            maintenanceStateManager.hideError()
        }
    }

    fun Completable.handleMaintenance(): Completable {
        return retryWhen { errorObs ->
            val attempts = AtomicInteger(0)
            errorObs.flatMap { error ->
                if (!isMaintenanceError(error)) {
                    Flowable.error<Any>(error)
                } else {
                    maintenanceStateManager.showError()
                    val delayMs = calculateMaintenanceBackoff(attempts)
                    Timber.i("Maintenance backoff delay: $delayMs")
                    createMaintenanceBackoffObs(delayMs, attempts).toFlowable(BackpressureStrategy.MISSING)
                }
            }
        }.doOnComplete {
            maintenanceStateManager.hideError()
        }
    }

    fun <T> Single<T>.handleMaintenance(): Single<T> {
        return retryWhen { errorObs ->
            val attempts = AtomicInteger(0)
            errorObs.flatMap { error ->
                if (!isMaintenanceError(error)) {
                    Flowable.error<Any>(error)
                } else {
                    maintenanceStateManager.showError()
                    val delayMs = calculateMaintenanceBackoff(attempts)
                    Timber.i("Maintenance backoff delay: $delayMs")
                    createMaintenanceBackoffObs(delayMs, attempts).toFlowable(BackpressureStrategy.MISSING)
                }
            }
        }.doOnSuccess {
            maintenanceStateManager.hideError()
        }
    }

    /**
     * Returns the same disposable so that callers can chain this onto subscribe and still keep a
     * reference.
     */
    fun Disposable.untilCleared(): Disposable {
        compositeDisposable.add(this)
        return this
    }

    data class CustomErrorData(
        val message: String,
        val title: String?,
        val dismissText: String? = null
    )

    companion object {
        const val DEFAULT_TF_DELAY_MS = 30000L
        /**
         * These bounds clamp calculateMaintenanceBackoff to between 3000 and 60000 ms.
         */
        const val MIN_MAINTENANCE_DELAY_MS = 3000L
        const val MAX_MAINTENANCE_DELAY_MS = 60000L
    }
}
