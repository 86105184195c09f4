package com.selvavel.kippo.app.screen.onboarding.success

import analytics.AdjustTracker
import analytics.FeedViewModel
import android.content.res.Resources
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.errors.user.UserNotFoundException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import onboarding2.OnboardingRepository
import java.util.concurrent.TimeUnit

/**
 * The "signing in" screen after sign-in: plays its stages while it asks the backend for the signed-in
 * user. An account found is kept locally and its photos are preloaded (an existing user: on to main);
 * none found means a new user, who starts the onboarding at the first name; any other failure goes back
 * to welcome. Its lambdas are the SuccessViewModel$... classes of this package.
 */
class SuccessViewModel(
    keyboardStateHolder: KeyboardStateHolder,
    maintenanceErrorController: MaintenanceErrorController,
    res: Resources,
    private val userRepository: UserRepository,
    private val onboardingRepository: OnboardingRepository,
    private val fileHelper: FileHelper,
    private val adjustTracker: AdjustTracker,
    private val feedViewModel: FeedViewModel,
) : BaseViewModel(keyboardStateHolder, maintenanceErrorController, res), OnboardingSuccessViewModel {

    enum class Stage { SENDING_CODE, UNPACKING, CHECKING, BEEP_BOOP, FINISHED }

    enum class Event { FirstName, Success, Error }

    private val stageRelay = BehaviorRelay.createDefault(Stage.SENDING_CODE)
    private val eventRelay = BehaviorRelay.create<Event>()
    private val loginRelay = BehaviorRelay.create<Unit>()

    /** The stage the typewriter lines are at. */
    val stages: Observable<Stage> = stageRelay

    /** Where the screen goes, once the stages are through. */
    val events: Observable<Event> = stageRelay.filter(`SuccessViewModel$FinishedStateFilter`.INSTANCE::invoke)
        .take(1)
        .flatMap { eventRelay.take(1) }

    val loginResult: Observable<Unit> = loginRelay

    init {
        // The first stage shows at once; the next three follow one per STAGE_MS.
        val animation = Observable.interval(STAGE_MS, TimeUnit.MILLISECONDS)
            .take(3)
            .doOnNext { stageRelay.accept(Stage.values()[it.toInt() + 1]) }
            .ignoreElements()
        val lookup = userRepository.pullCurrentUser(true)
            .andThen(userRepository.observeCurrentUser().firstOrError())
            .doOnSuccess { `SuccessViewModel$CrashlyticsUserLogger`.INSTANCE.invoke(it) }
            .flatMap(`SuccessViewModel$PreloadPhotosFunction`(this)::invoke)
            .map { Event.Success }
            .onErrorReturn(::eventFor)
        animation.andThen(lookup)
            .subscribeOn(Schedulers.io())
            .subscribe { event ->
                stageRelay.accept(Stage.FINISHED)
                eventRelay.accept(event)
            }
            .untilCleared()
    }

    /** No account for the signed-in user: a new user, whose onboarding starts afresh. */
    private fun eventFor(error: Throwable): Event =
        if (error is UserNotFoundException) {
            onboardingRepository.clearOnboardingData()
            Event.FirstName
        } else {
            `SuccessViewModel$HandleThrowableFunction`(this).invoke(error)
            Event.Error
        }

    /** Puts the user's photos into the image cache; a photo that fails is logged and skipped. */
    fun preloadPhotos(user: CurrentUser): Single<Boolean> =
        Completable.merge(user.photos.map {
            fileHelper.preloadImage(it).onErrorResumeNext(`SuccessViewModel$ThrowableLoggingAction`.INSTANCE::invoke)
        }).toSingleDefault(true)

    override fun getState(): Observable<Stage> = stages

    override fun getEvent(): Observable<Event> = events

    /** Ends the sign-in of an existing user; [loginResult] then lets the screen go on. */
    fun completeLogin() = loginRelay.accept(Unit)

    companion object {
        const val STAGE_MS = 600L

        /** For the compiled lambda SuccessViewModel$HandleThrowableFunction. */
        @JvmStatic
        fun `access$handleThrowable`(viewModel: SuccessViewModel, throwable: Throwable) = viewModel.handleThrowable(throwable)

        /** For the compiled lambda SuccessViewModel$PreloadPhotosFunction. */
        @JvmStatic
        fun `access$preloadPhotos`(viewModel: SuccessViewModel, user: CurrentUser): Single<Boolean> = viewModel.preloadPhotos(user)
    }
}
