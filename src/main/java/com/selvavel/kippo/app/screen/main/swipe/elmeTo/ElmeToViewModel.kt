/*
 * Likes-you screen logic. The grid's two tabs come from the repository's likers combined with the
 * signed-in user's settings. The opened profile sits in currentUserRelay, so selectProfile must
 * run before likeUser, passUser or reportUser, which otherwise do nothing. A like or pass runs the
 * swipe action and then respondToLike, then emits the result and closes the preview unless a match
 * arrived meanwhile. A successful report of the opened person also responds to the like and
 * closes.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo

import android.content.res.Resources
import android.os.Parcelable
import app.chat2.ChatRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.elmeto.ElmeToRepository
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewData
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.User
import com.selvavel.kippo.domain.entities.UserSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import user.SwipeActions

/**
 * Likes-you: the people who liked the user (all of them, and those matching the user's
 * preferences), the one opened, and liking, passing on or reporting them.
 */
class ElmeToViewModel(
    keyboard: KeyboardStateHolder,
    maintenance: MaintenanceErrorController,
    resources: Resources,
    private val elmeToRepository: ElmeToRepository,
    private val userRepository: UserRepository,
    private val swipeActions: SwipeActions,
    private val chatRepository: ChatRepository,
    reportSuccessful: Observable<Any>,
) : BaseViewModel(keyboard, maintenance, resources), ElmeToOutputs {
    /**
     * The tab chosen in the grid; filterRelay starts on EVERYONE.
     */
    enum class DietItem { EVERYONE, PREFERENCES }

    enum class SwipeAction { LIKE, PASS }

    /** The grid's two tabs. */
    data class ScreenState(val everyone: List<User>, val preferences: List<User>)

    /**
     * Carries profile actions to the view, and swipe also watches it for a created match.
     */
    private val peopleRelay = PublishRelay.create<PeopleViewData>()
    /**
     * A BehaviorRelay, so swipe and reportUser can read the opened person at once; it stays empty
     * until selectProfile gets a non-null user.
     */
    private val currentUserRelay = BehaviorRelay.create<User>()
    private val closeRelay = PublishRelay.create<Unit>()
    /**
     * Emits the action and the user id only after a swipe completed.
     */
    private val swipeRelay = PublishRelay.create<Pair<SwipeAction, Int>>()
    private val filterRelay = BehaviorRelay.createDefault(DietItem.EVERYONE)
    private val positionRelay = BehaviorRelay.createDefault(0)

    @JvmField
    val currentUserEvents: Observable<User> = currentUserRelay

    @JvmField
    val profileActionEvents: Observable<PeopleViewData> = peopleRelay

    @JvmField
    val closeEvents: Observable<Unit> = closeRelay

    /**
     * Emits once both sources have emitted, and again whenever either changes, so a settings
     * change re-filters the same likers. Example: likers aged 22 and 30 with range 18..25 appear
     * both under everyone, but only the 22-year-old (if their gender is preferred) appears under
     * preferences.
     */
    val lists: Observable<ScreenState> =
        Observable.combineLatest(
            elmeToRepository.getElmeToUsers().toObservable(),
            userRepository.observeCurrentUser().toObservable(),
        ) { likers: List<User>, me: CurrentUser -> ScreenState(likers, likers.filter { it.matches(me.settings) }) }

    /**
     * Both relays have defaults, so this emits (EVERYONE, 0) right away.
     */
    val filterChanges: Observable<Pair<DietItem, Int>> =
        Observable.combineLatest(filterRelay, positionRelay) { filter: DietItem, position: Int ->
            FilterPositionPairer.INSTANCE.invoke(filter, position)
        }

    /** The grid's scroll position, kept while the grid's view is gone. */
    var savedScrollState: Parcelable? = null

    init {
        // Runs once per view model on the io scheduler; a failure goes to handleThrowable and the
        // screen keeps whatever the repository already holds.
        elmeToRepository.refreshElmeTo().subscribeOn(Schedulers.io()).subscribe({}, ::handleThrowable).untilCleared()
        // The chooser sends ReportData, the typed reason the reported user's id.
        reportSuccessful.map { (it as? ReportChooserViewModel.ReportData)?.userId ?: it as Int }
            .filter { it == currentUserRelay.value?.id }
            .flatMapCompletable { elmeToRepository.respondToLike(it).andThen(Completable.fromAction { navigateBack() }) }
            .subscribe({}, ::handleThrowable).untilCleared()
    }

    /**
     * Both age bounds are inclusive; the gender test ignores case, and an empty preference set
     * matches nobody.
     */
    private fun User.matches(settings: UserSettings): Boolean =
        age in settings.minAgeRange..settings.maxAgeRange &&
            settings.preference.any { it.preferenceName.equals(gender, ignoreCase = true) }

    /**
     * The like completes first; the respondToLike call then runs after it.
     */
    private fun like(user: User): Completable =
        swipeActions.like(user) { liked ->
            chatRepository.observeChat(liked.id).flatMapCompletable { ChatSelectHandler(this).invoke(it) }
        }.andThen(elmeToRepository.respondToLike(user.id))

    private fun dislike(user: User): Completable = swipeActions.dislike(user).andThen(elmeToRepository.respondToLike(user.id))

    /** Likes or passes on the person opened; without a match the preview closes. */
    private fun swipe(action: SwipeAction, swipe: (User) -> Completable) {
        // With nobody opened there is nothing to swipe, so nothing is emitted.
        val user = currentUserRelay.value ?: return
        var matched = false
        // Subscribed before the swipe starts, so a MatchCreatedViewData pushed during the call
        // sets matched; doFinally drops it on success or error.
        val matches = peopleRelay.filter { it is PeopleViewData.MatchCreatedViewData }.subscribe { matched = true }
        swipe(user).subscribeOn(Schedulers.io())
            .doFinally { matches.dispose() }
            .subscribe({
                swipeRelay.accept(action to user.id)
                // A match keeps the preview open for the match flow.
                if (!matched) navigateBack()
            }, ::handleThrowable).untilCleared()
    }

    fun selectFilter(filter: DietItem) = filterRelay.accept(filter)

    /**
     * The position is always stored; a null user leaves the previously opened person in place.
     */
    fun selectProfile(user: User?, position: Int) {
        positionRelay.accept(position)
        user?.let(currentUserRelay::accept)
    }

    fun saveScrollState(state: Parcelable) {
        savedScrollState = state
    }

    fun likeUser() = swipe(SwipeAction.LIKE) { LikeUserFunction(this).invoke(it) }

    fun passUser() = swipe(SwipeAction.PASS) { DislikeUserFunction(this).invoke(it) }

    /**
     * The view gets the opened person as PeopleViewData; a successful report comes back through
     * reportSuccessful in init.
     */
    fun reportUser() {
        currentUserRelay.value?.let { peopleRelay.accept(UserToProfileMapper.INSTANCE.invoke(it)) }
    }

    fun navigateBack() = closeRelay.accept(Unit)

    override fun close(): Observable<Unit> = closeEvents

    override fun getCurrentUser(): Observable<User> = currentUserEvents

    override fun screenState(): Observable<ScreenState> = lists

    override fun swipeResults(): Observable<Pair<SwipeAction, Int>> = swipeRelay

    override fun profileActions(): Observable<PeopleViewData> = profileActionEvents

    /**
     * Static entry points to the private like, dislike and peopleRelay members.
     */
    companion object {
        @JvmStatic
        fun accessLike(viewModel: ElmeToViewModel, user: User) = viewModel.like(user)

        @JvmStatic
        fun accessDislike(viewModel: ElmeToViewModel, user: User) = viewModel.dislike(user)

        @JvmStatic
        fun accessPeopleRelay(viewModel: ElmeToViewModel) = viewModel.peopleRelay
    }
}
