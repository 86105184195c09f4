package com.selvavel.kippo.app.screen.main.unity.overlays.home

import app.di.Optional
import app.di.OptionalFactory
import app.feed.FeedGateway
import app.flags.repository.UserRepository
import com.jakewharton.rxrelay2.PublishRelay
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData
import com.selvavel.kippo.domain.entities.DailyConsumables
import io.reactivex.Observable
import java.io.Serializable

/**
 * The home screen's data: the signed-in user, the profiles they may still swipe today and the
 * home destinations asked for.
 */
class HomeDataSourceImpl(
    private val userRepository: UserRepository,
    private val feedGateway: FeedGateway,
) : HomeDataSource {
    private val swipeResults = PublishRelay.create<Pair<MainViewModel.OverlayTarget, Optional<Serializable>>>()

    /** Asks the home screen to open [target], with [data] for it. */
    fun post(target: MainViewModel.OverlayTarget, data: Serializable? = null) =
        swipeResults.accept(target to OptionalFactory.of(data))

    override fun observeDatingEnabled(): Observable<Boolean> =
        observeCurrentUser().map { IsDatingPredicate.instance(it) }

    override fun observeSwipeResults(): Observable<Pair<MainViewModel.OverlayTarget, Optional<Serializable>>> = swipeResults

    override fun observeCurrentUser(): Observable<CurrentUser> = userRepository.observeCurrentUser().toObservable()

    override fun observeAdditionalData(): Observable<CurrentUserAdditionalData> =
        userRepository.observeAdditionalData().onErrorResumeNext { error: Throwable -> UserLoadErrorHandler.instance(error) }.toObservable()

    /** Profiles left today; an unlimited allowance counts as none left to show. */
    override fun observeSwipeCount(): Observable<Int> =
        Observable.combineLatest(
            observeCurrentUser(),
            feedGateway.observeConsumables().toObservable().map { (it as? DailyConsumables.Limited)?.profilesLeft ?: 0 },
        ) { user: CurrentUser, swipes: Int -> SwipesSelector.instance(user, swipes) }
}
