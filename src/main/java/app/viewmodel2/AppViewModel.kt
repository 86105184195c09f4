package app.viewmodel2

import analytics.AdjustTracker
import analytics.FeedViewModel
import android.content.res.Resources
import app.auth.AuthGate
import app.chat2.ChatRepository
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.elmeto.ElmeToRepository
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview
import com.selvavel.kippo.domain.entities.log.SessionLogData
import app.purchases.PurchaseManager
import io.reactivex.Observable
import location.LocationGateway

/**
 * The activity-wide view model of AppActivity (shared with its screens): the signed-in user, whether
 * an update is required, the likes-you preview, and the session log.
 */
class AppViewModel(
    keyboard: KeyboardStateHolder,
    maintenance: MaintenanceErrorController,
    resources: Resources,
    private val authGate: AuthGate,
    private val fileHelper: FileHelper,
    private val userRepo: UserRepository,
    private val locationGateway: LocationGateway,
    private val chatRepository: ChatRepository,
    private val elmeToRepository: ElmeToRepository,
    private val adjustTracker: AdjustTracker,
    private val appStartup: PurchaseManager,
    private val feedRepo: FeedViewModel,
) : BaseViewModel(keyboard, maintenance, resources) {

    /** The signed-in user, each time it changes; nothing while nobody is signed in. */
    val currentUser: Observable<CurrentUser> = userRepo.observeCurrentUser().toObservable()

    /** Whether this version must be updated; an update check that fails counts as no update. */
    val updateAvailable: Observable<Boolean> = authGate.isSignedIn()
        .onErrorReturnItem(false)
        .toObservable()

    val elmeToPreview: Observable<ElmeToPreview> = elmeToRepository.getElmeToPreview().toObservable()

    /** Set once the likes-you screen has been opened; later previews no longer update the deck. */
    var elmeToOpened: Boolean? = null

    /** Set once the deck has shown its tutorial; no later deck shows it again. */
    var tutorialShown = false

    fun pushSessionLogs(sessionLogData: SessionLogData) {
        adjustTracker.logSession(sessionLogData)
    }

    /** Refreshes the likes-you preview whenever the premium status changes. */
    fun observePremiumAndElmeTo() {
        appStartup.premiumStatus
            .distinctUntilChanged()
            .flatMapCompletable { elmeToRepository.refreshElmeTo().onErrorComplete() }
            .subscribe({}, ::handleThrowable)
            .untilCleared()
    }
}
