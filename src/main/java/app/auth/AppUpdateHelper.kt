/*
 * Decides whether the app must be updated by combining the Play in-app update info from
 * AppUpdateManager with a minimum version read from the flags provider. The flags result is cached
 * in a behavior relay, fetched at construction and again on each reset(). isSignedIn() zips the
 * latest cached value with fresh update info. requestSignIn() starts an immediate update flow when
 * one is available and allowed, and requestSignOut() relaunches an update already in progress,
 * with Play Core tasks adapted to RxJava Singles by a listener bridge.
 */
package app.auth

import android.app.Activity
import com.selvavel.kippo.domain.errors.general.UnavailableUpdateException
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import featureflags.FlagsProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import logging.Logger2

class AppUpdateHelper(
    private val appUpdateManager: AppUpdateManager,
    private val flagsGateway: FlagsProvider
) : AuthGate {

    /**
     * Each value pushed here triggers another flags fetch through the subscription made in init.
     */
    private val updateSubject = com.jakewharton.rxrelay2.PublishRelay.create<Unit>()
    /**
     * Holds the latest server verdict, true when the server minimum exceeds this app's version;
     * new subscribers receive the most recent value.
     */
    private val serverUpdateRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<Boolean>()
    private var disposable: Disposable? = null

    companion object {
        internal const val UPDATE_REQUEST_CODE = 915
    }

    /**
     * The relay subscription is made before the first fetch, so reset() triggers refetches from
     * construction onward.
     */
    init {
        disposable = updateSubject
            .map { fetchMinimumVersion() }
            .subscribe()
        fetchMinimumVersion()
    }

    override fun requestSignIn(activity: Activity): Completable =
        appUpdateManager.appUpdateInfo.toSingle()
            .flatMapCompletable { info ->
                if (isFlexibleUpdateAllowed(info)) {
                    startImmediateUpdate(info, activity)
                } else {
                    // Lets callers tell "no update to install" apart from a failure of the update
                    // info task itself.
                    Completable.error(UnavailableUpdateException())
                }
            }

    override fun isSignedIn(): Single<Boolean> {
        // firstOrError waits until fetchMinimumVersion has emitted once; after that it takes the
        // cached latest value.
        val inAppUpdate = serverUpdateRelay.firstOrError()
        return Single.zip(
            inAppUpdate,
            appUpdateManager.appUpdateInfo.toSingle(),
            BiFunction<Boolean, AppUpdateInfo, Boolean> { serverUpdate, info ->
                Logger2.log("Update Data: $info")
                // True means an update is required: either the store offers a newer build or the
                // server minimum is higher.
                isNewerVersion(info) || serverUpdate
            }
        )
    }

    override fun requestSignOut(activity: Activity): Completable =
        appUpdateManager.appUpdateInfo.toSingle()
            .flatMapCompletable { info ->
                // status 3: an update that was already started is still in progress
                if (info.updateAvailability() == 3) {
                    startImmediateUpdate(info, activity)
                } else {
                    Logger2.log("tryToResumeUpdate: No stalled updates to resume.")
                    Completable.complete()
                }
            }

    override fun reset() {
        updateSubject.accept(Unit)
    }

    /**
     * fromAction defers the launch until subscription; Play reports the outcome to the activity's
     * onActivityResult with UPDATE_REQUEST_CODE.
     */
    private fun startImmediateUpdate(
        info: AppUpdateInfo,
        activity: Activity
    ): Completable = Completable.fromAction {
        // update type 1: immediate
        appUpdateManager.startUpdateFlowForResult(
            info,
            1,
            activity,
            UPDATE_REQUEST_CODE
        )
    }

    private fun isNewerVersion(info: AppUpdateInfo) : Boolean {
        Logger2.log("Available Version Code: ${info.availableVersionCode() / 1000}")
        Logger2.log("Current Version Code: 303190")
        // Integer division drops the last three digits, so an available code of 303191005 becomes
        // 303191 and passes, while 303190999 becomes 303190 and does not.
        return isFlexibleUpdateAllowed(info) &&
                info.availableVersionCode() / 1000 > 303190
    }

    // status 2: update available; type 1: immediate update allowed
    private fun isFlexibleUpdateAllowed(
        info: AppUpdateInfo
    ) = info.updateAvailability() == 2
            && info.isUpdateTypeAllowed(1)

    private fun fetchMinimumVersion() {
        flagsGateway
            .getMinimumVersion()
            .subscribeOn(Schedulers.io())
            .map {
                // Starts false so that a parse failure reports no server-required update.
                var result = false
                try {
                    val versionPieces = "3.03.19".split(".")
                    // Only the first two pieces are kept: "3.03.19" splits into 3, 03 and 19,
                    // giving 3.03, so a server value of 3.1 yields true and 3.03 yields false.
                    val appVersionStr = versionPieces[0] + "." + versionPieces[1]
                    val appVersion = appVersionStr.toFloat()
                    Logger2.log("Server Version: $it App Version: $appVersion")
                    result = it > appVersion
                } catch (e: Exception) {
                    Logger2.logError(e)
                }
                result
            }
            .map { serverUpdateRelay.accept(it) }
            .subscribe()
    }

    /**
     * Declared as a member extension, so it can only be called inside this class.
     */
    fun <T : Any> Task<T>.toSingle(): Single<T> = Single.create {
        bridgeTaskToEmitter(this, it)
    }

    private fun <T : Any> bridgeTaskToEmitter(
        task: Task<T>,
        emitter: SingleEmitter<T>
    ) {
        // The disposed checks keep a late task result from reaching a subscriber that has already
        // gone away.
        task.addOnSuccessListener { if (!emitter.isDisposed) emitter.onSuccess(it) }
        task.addOnFailureListener { if (!emitter.isDisposed) emitter.onError(it) }
    }
}
