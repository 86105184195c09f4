/*
 * Holds the state of a conversation screen that switches between a conversation view and a profile
 * view, and exposes that state as relay-backed streams through the facade getters. setup pushes
 * the screen's arguments into the relays. The user id it sends is throttled and turned into a User
 * from the user repository, which the matched-user stream then carries. Streams started in init
 * turn a successful unmatch, a successful report or a finished delete into one shared
 * back-navigation command. Every subscription is tied to untilCleared.
 */
package com.selvavel.kippo.app.screen.main.chat.conversation

import android.content.res.Resources
import app.screen.base.BaseViewModel
import app.chat2.ChatRepository
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserViewModel
import com.selvavel.kippo.domain.entities.MatchState
import com.selvavel.kippo.domain.entities.User
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.ext.asSingle
import featureflags.FlagsProvider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger2
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import app.flags.repository.UserRepository
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ConversationContainerViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val chatsGateway: ChatRepository,
    private val flagsGateway: FlagsProvider,
    private val userGateway: UserRepository,
    private val unmatchSuccessObs: Observable<Unit>,
    private val reportSuccessObs: Observable<*>
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources), ConversationContainerFacade {


    /**
     * A publish relay keeps no value, so an id reaches the fetch only because init subscribes
     * before any setup call can send one.
     */
    private val userIdState = PublishRelay.create<Int>()
    private val userStateRelay: PublishRelay<User> = PublishRelay.create()
    private val matchStateRelay = BehaviorRelay.create<MatchState>()
    /**
     * Starts at CONVERSATION, so subscribers get a screen before setup runs; as a behavior relay
     * it replays the latest screen to late subscribers.
     */
    private val innerScreenStateRelay = BehaviorRelay.createDefault(InnerScreen.CONVERSATION)
    private val matchIdRelay: BehaviorRelay<Int?> = BehaviorRelay.create()
    private val dmRelay: BehaviorRelay<Int?> = BehaviorRelay.create()
    private val conversationTypeRelay: BehaviorRelay<ConversationFragment.ConversationType?> =
        BehaviorRelay.create()
    private val eventEnabledRelay: BehaviorRelay<Boolean?> = BehaviorRelay.create()

    private val deleteMatchAction: PublishRelay<Int> = PublishRelay.create()
    private val navigateBackCommandRelay: PublishRelay<Unit> = PublishRelay.create()

    override fun getInnerScreenState(): Observable<InnerScreen> = innerScreenStateRelay
    override fun getPermaMatchState(): Observable<MatchState> = matchStateRelay
    override fun getNavigateBackCommand(): Observable<Unit> = navigateBackCommandRelay
    override fun getUpdateMatchState(): Observable<Int?> = matchIdRelay
    override fun getEventEnabledState(): Observable<Boolean?> = eventEnabledRelay

    override fun getMatchedUserState(): Observable<User> = matchedUser

    /**
     * distinctUntilChanged drops a User equal to the previous one, for example when both merged
     * fetches in observeUser emit the same stored user.
     */
    private val matchedUser: Observable<User> = userStateRelay.distinctUntilChanged()

    enum class InnerScreen {
        CONVERSATION,
        PROFILE
    }

    init {
        observeUnmatchAction()
        observeUser()
        observeEvent()
    }

    /**
     * Each flag value is forwarded into eventEnabledRelay; isEventEnabled reads its latest value
     * and falls back to false before the first one arrives.
     */
    private fun observeEvent() {
            flagsGateway.isEventEnabled()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map { eventEnabledRelay.accept(it) }.subscribe().untilCleared()
    }

    private fun observeUnmatchAction() {
        unmatchSuccessObs
            .observeOn(Schedulers.io())
            .handleErrorAndRetry()
            .takeUntilCancelled()
            .subscribe { navigateBackCommandRelay.accept(Unit) }.untilCleared()

        // A successful report closes the conversation in the same way as an unmatch.
        // (The stream carries the chooser's ReportData and the typed reason's user id alike.)
        reportSuccessObs
            .observeOn(Schedulers.io())
            .handleErrorAndRetry()
            .takeUntilCancelled()
            .map { }
            .subscribe { navigateBackCommandRelay.accept(Unit) }.untilCleared()

        // switchMap disposes a pending reportUser call when a new id arrives, so only the latest
        // delete can navigate back. Loading is shown for each incoming event and hidden for each
        // resulting event.
        deleteMatchAction
            .observeOn(Schedulers.io())
            .doOnEach { showLoading() }
            .switchMap { userId ->
                chatsGateway.reportUser(userId)
                    .andThen(Observable.just(Unit))
                    .handleMaintenance()
            }
            .doOnEach { hideLoading() }
            .handleErrorAndRetry()
            .takeUntilCancelled()
            .subscribe { navigateBackCommandRelay.accept(Unit) }.untilCleared()
    }

    private fun observeUser() {
        // Ids arriving within 500 ms of an accepted one are dropped. For example, setup called at
        // 0 ms and again at 300 ms starts only one fetch.
        userIdState
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .map { userId ->
                // Merged: the stored user's read waits as long as the user is not stored, and the update must not wait for it
                Maybe.merge(
                    // Initial
                    userGateway.observeUserById(userId).asSingle().subscribeOn(Schedulers.io()).toMaybe(),
                    // Update
                    userGateway.blockUser(userId)
                        .doOnSubscribe { showLoading(true) }
                        .subscribeOn(Schedulers.io())
                        .timeout(10_000L, TimeUnit.MILLISECONDS)
                        .handleMaintenance()
                        .onErrorResumeNext { err: Throwable ->
                            if (err is TimeoutException) {
                                Logger2.errorLog("Failed to retrieve profile within TimeoutPeriod")
                            } else {
                                Logger2.errorLog("Failed to retrieve profile: $err")
                            }
                            // A timeout or other failure is logged and turned into completion, so
                            // the stored user is still read in toSingle below.
                            Completable.complete()
                        }
                        .toSingle {
                            // After blockUser finishes, the stored user is read again. A failed
                            // read shows a message and then never emits, so this branch yields no
                            // User.
                            userGateway.observeUserById(userId).asSingle().onErrorResumeNext {
                                showTransientMessage("Error occurred while fetching match/friend profile")
                                Single.never() }
                        }
                        .flatMapMaybe { it.toMaybe() }
                )
                    .doOnEach { hideLoading() }
                    .subscribe(userStateRelay::accept)
                    .untilCleared()
            }
            .subscribe()
            .untilCleared()
    }

    /**
     * Navigation back is requested once, by the delete chain on success.
     */
    fun deleteConversation(id: Int) {
        deleteMatchAction.accept(id)
    }

    fun setup(
        matchId: Int?, userId: Int,
        tab: InnerScreen,
        matchState: MatchState = MatchState.ACTIVE,
        conversationType: ConversationFragment.ConversationType
    ) {
        innerScreenStateRelay.accept(tab)
        matchStateRelay.accept(matchState)
        conversationTypeRelay.accept(conversationType)
        userIdState.accept(userId)
        // For MATCH with a null matchId, matchIdRelay keeps its previous value, so getMatchId
        // returns that value or null.
        when {
            conversationType == ConversationFragment.ConversationType.MATCH -> {
                matchId?.let {
                    matchIdRelay.accept(it)
                }
            }
            conversationType == ConversationFragment.ConversationType.DM -> {
                dmRelay.accept(userId)
            }
        }
    }

    /**
     * Before setup has run, the relay is empty and the type falls back to MATCH.
     */
    fun getConversationType(): ConversationFragment.ConversationType = conversationTypeRelay.value ?: ConversationFragment.ConversationType.MATCH

    fun getMatchId():Int? = matchIdRelay.value

    fun updateDmToMatch(userId: Int) {
    }

    fun isEventEnabled():Boolean = eventEnabledRelay.value ?: false

    /**
     * Emits straight into the same command stream that the unmatch, report and delete chains use.
     */
    fun navigateBack() = navigateBackCommandRelay.accept(Unit)

    fun setSelectedScreen(screen: InnerScreen) = innerScreenStateRelay.accept(screen)

}
