package com.selvavel.kippo.app.screen.onboarding.complete

import analytics.AdjustTracker
import analytics.FeedViewModel
import android.content.res.Resources
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.selvavel.kippo.domain.entities.CurrentUser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import onboarding2.OnboardingRepository

/**
 * The sign-up's last screen: greets the newly registered user with their name and first photo, and
 * leads on to building the profile or straight to main (or to the banned screen for a banned
 * account), leaving the onboarding's answers and photo files behind.
 */
class OnboardingCompleteViewModel(
    keyboard: KeyboardStateHolder,
    maintenance: MaintenanceErrorController,
    resources: Resources,
    private val userRepo: UserRepository,
    private val onboardingRepository: OnboardingRepository,
    private val fileHelper: FileHelper,
    private val adjustTracker: AdjustTracker,
    private val feedRepo: FeedViewModel,
) : BaseViewModel(keyboard, maintenance, resources) {

    enum class Destination { HOME, BUILD_PROFILE, BANNED }

    private val currentUser: Observable<CurrentUser> = userRepo.observeCurrentUser().toObservable()

    val profilePreviewUrl: Observable<String> = currentUser.filter { it.photos.isNotEmpty() }.map { it.photos.first() }

    val welcomeName: Observable<String> = currentUser.map { it.name }

    private val navigationRelay = PublishRelay.create<Destination>()
    val navigation: Observable<Destination> = navigationRelay

    private val finishedRelay = BehaviorRelay.create<Unit>()

    /** Emits once the onboarding's leftovers are gone, when the screen may leave. */
    val navigationFinished: Observable<Unit> = finishedRelay

    /** Build the profile now ([newUser]) or later (main). */
    fun proceed(newUser: Boolean) {
        currentUser.firstOrError()
            .map {
                when {
                    it.isBanned -> Destination.BANNED
                    newUser -> Destination.BUILD_PROFILE
                    else -> Destination.HOME
                }
            }
            .subscribe(navigationRelay::accept, ::handleThrowable)
            .untilCleared()
    }

    fun onNavigationHandled() {
        Completable.fromAction {
            onboardingRepository.clearOnboardingData()
            fileHelper.clearCache()
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ finishedRelay.accept(Unit) }, ::handleThrowable)
            .untilCleared()
    }
}
