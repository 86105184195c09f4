package com.selvavel.kippo.app.screen.misc.splash

import analytics.AdjustTracker
import android.content.res.Resources
import app.auth.AuthGate
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import auth.phone.PhoneAuthRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import app.purchases.PurchaseManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Decides where the app starts: the update screen when this version must be updated, the sign-in
 * graph when nobody is signed in, the banned screen for a banned user, else the main graph.
 */
class SplashViewModel(
    keyboardStateHolder: KeyboardStateHolder,
    maintenanceErrorController: MaintenanceErrorController,
    res: Resources,
    private val phoneAuthRepository: PhoneAuthRepository,
    private val userRepository: UserRepository,
    private val fileHelper: FileHelper,
    private val authGate: AuthGate,
    private val adjustTracker: AdjustTracker,
    private val serviceContract: PurchaseManager,
) : BaseViewModel(keyboardStateHolder, maintenanceErrorController, res) {

    enum class Destination { UPDATE, LOGIN, BANNED, HOME }

    private val navigationRelay = BehaviorRelay.create<Destination>()

    /** The start destination, once it is known (replayed to a view that subscribes later). */
    val navigation: Observable<Destination> = navigationRelay

    init {
        authGate.isSignedIn()
            .onErrorReturnItem(false)
            .flatMap { updateRequired ->
                if (updateRequired) Single.just(Destination.UPDATE) else signedInDestination()
            }
            .subscribeOn(Schedulers.io())
            .handleMaintenance()
            .subscribe(navigationRelay::accept, ::handleThrowable)
            .untilCleared()
    }

    private fun signedInDestination(): Single<Destination> =
        phoneAuthRepository.isLoggedIn().flatMap { loggedIn ->
            if (!loggedIn) {
                Single.just(Destination.LOGIN)
            } else {
                userRepository.pullCurrentUser(false)
                    .andThen(userRepository.observeCurrentUser().firstOrError())
                    .map { user -> if (user.isBanned) Destination.BANNED else Destination.HOME }
            }
        }
}
