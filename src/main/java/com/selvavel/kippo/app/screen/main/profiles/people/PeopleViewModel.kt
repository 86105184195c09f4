/*
 * Drives the swipe deck from the feed and three current-user streams (user state, current user,
 * daily consumables). Whenever the feed, user state or consumables change, the shown person's
 * photos are saved first, and then the combination is mapped to one [State] on [stateRelay].
 * Swipes read the person from that state and run as io-scheduled Completables whose results return
 * through the feed, not to the caller. A second pipeline joins the likes-you preview with the user
 * state, and one-shot navigation, message-sent and keyboard events go out on publish relays.
 */
package com.selvavel.kippo.app.screen.main.profiles.people

import analytics.FeedViewModel
import android.content.res.Resources
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.common.MappersKt
import app.common.ThisOrThatOptionsProvider
import app.elmeto.ElmeToRepository
import app.flags.repository.UserRepository
import app.people.profile.ProfileItem
import app.screen.base.BaseViewModel
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.selvavel.kippo.domain.entities.ApprovedStatus
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.DailyConsumables
import com.selvavel.kippo.domain.entities.Feed
import com.selvavel.kippo.domain.entities.User
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The swipe deck: the person the feed shows now, like, pass and rewind, the daily allowance, the
 * likes-you pill and the direct message to the person shown.
 */
class PeopleViewModel(
    keyboardStateHolder: KeyboardStateHolder,
    maintenanceErrorController: MaintenanceErrorController,
    res: Resources,
    private val feedViewModel: FeedViewModel,
    private val userRepository: UserRepository,
    private val elmeToRepository: ElmeToRepository,
    private val fileHelper: FileHelper,
    reportSuccessful: Observable<Any>,
    private val thisOrThatOptionsProvider: ThisOrThatOptionsProvider,
) : BaseViewModel(keyboardStateHolder, maintenanceErrorController, res) {

    /**
     * [enabled] is true exactly when a rewind target exists, and it is computed once at
     * construction.
     */
    sealed class ListState {
        /** The rows of a profile; [previousUser] is the person a rewind brings back, if allowed. */
        data class Loaded(@JvmField val items: List<ProfileItem>, val hasMore: Boolean, val previousUser: User?) : ListState() {
            @JvmField
            val enabled: Boolean = previousUser != null
        }
    }

    /**
     * Built from the current user by ToUserStateFunction; [toState] reads its flags in priority
     * order.
     */
    data class UserState(
        val approvedStatus: ApprovedStatus,
        val hasAllPhotos: Boolean,
        val isBanned: Boolean,
        val isHidden: Boolean,
        val hasAnyPremium: Boolean,
        val country: String,
    ) {
        /** Likes-you waits until the user has all their photos. */
        @JvmField
        val needsToOnboard: Boolean = !hasAllPhotos
    }

    data class CurrentUserState(val currentUser: CurrentUser)

    data class ElmeToState(val count: Int, val photoUrls: List<String>?, val needsToOnboard: Boolean)

    data class ViewState(val feed: Feed, val user: UserState, val consumables: DailyConsumables)

    /**
     * One screen mode at a time. [toState] picks the first that applies, in the order Closed,
     * Hidden, FeedLimitReached, EmptySearch, Profile.
     */
    sealed class State {
        object Closed : State()

        object Hidden : State()

        object EmptySearch : State()

        data class Profile(val user: User?, val showElmeTo: Boolean, val items: ListState.Loaded) : State()

        data class FeedLimitReached(val status: ApprovedStatus, val hasAllPhotos: Boolean, val useDefaultImage: Boolean) : State()
    }

    /**
     * Holds the last state from [toState]. [displayedUser] and [onRewind] read its value
     * synchronously, so they see nothing before the first combined emission.
     */
    private val stateRelay = BehaviorRelay.create<State>()
    private val userStateRelay = BehaviorRelay.create<UserState>()
    private val currentUserRelay = BehaviorRelay.create<CurrentUserState>()
    private val consumablesRelay = BehaviorRelay.create<DailyConsumables>()
    private val previewRelay = BehaviorRelay.create<ElmeToPreview>()
    /**
     * Empty until a preview with likes arrives; [isElmeToHidden] treats an empty relay as hidden.
     */
    private val elmeToStateRelay = BehaviorRelay.create<ElmeToState>()
    /**
     * Events sent here while nobody subscribes are dropped, unlike the behavior relays above.
     */
    private val navigationRelay = PublishRelay.create<PeopleViewData>()
    private val messageSentRelay = PublishRelay.create<Unit>()
    private val keyboardRelay = PublishRelay.create<Unit>()
    /**
     * Last text from [onDmTextChanged]. It is read both when the dialog opens and when the message
     * is sent.
     */
    private var dmText = ""

    val state: Observable<State> = stateRelay
    val elmeToState: Observable<ElmeToState> = elmeToStateRelay
    val dailyConsumables: Observable<DailyConsumables> = consumablesRelay
    val navigationEvents: Observable<PeopleViewData> = navigationRelay
    val messageSentEvents: Observable<Unit> = messageSentRelay
    val keyboardListenerEvents: Observable<Unit> = keyboardRelay

    /**
     * Null whenever the deck is not on a profile (closed, hidden, empty or limit reached), which
     * makes like, pass, report and DM calls do nothing.
     */
    private val displayedUser: User? get() = (stateRelay.value as? State.Profile)?.user

    /** The filters changed and no feed was fetched for them yet. */
    @Volatile
    private var settingsChanged = false

    /** When the deck last asked for the feed of new filters (System.nanoTime). */
    @Volatile
    private var settingsPullAt = 0L

    /**
     * Two separate subscriptions to the optional current user feed the two user relays.
     * switchMapSingle drops a mapping still in flight when a newer user arrives.
     */
    init {
        userRepository.observeCurrentUserOptional()
            .switchMapSingle { ToUserStateFunction.INSTANCE.invoke(it) }
            .subscribe(userStateRelay::accept, ::handleThrowable).untilCleared()
        userRepository.observeCurrentUserOptional()
            .switchMapSingle { ToOptionalUserStateFunction.INSTANCE.invoke(it) }
            .subscribe(currentUserRelay::accept, ::handleThrowable).untilCleared()
        userRepository.observeDailyConsumables()
            .subscribe(consumablesRelay::accept, ::handleThrowable).untilCleared()

        val preload = PreloadPhotosFunction(this)
        // combineLatest waits until the feed, user state and consumables have each emitted once,
        // then re-derives the state on any change. switchMapSingle abandons a photo preload still
        // running when newer inputs arrive, so only the latest view state reaches [toState].
        Observable.combineLatest(
            feedViewModel.observeFeed().toObservable(),
            userStateRelay,
            consumablesRelay,
            Function3 { feed: Feed, user: UserState, consumables: DailyConsumables -> ViewState(feed, user, consumables) },
        )
            .switchMapSingle { preload.invoke(it) }
            .map(::toState)
            .retryWhen { RetryViewStateFunction.INSTANCE.invoke(it) }
            .subscribe(stateRelay::accept).untilCleared()

        val acceptState = AcceptStateFunction(elmeToStateRelay)
        // Only previews passing HasLikesFunction reach the combiner, so a preview without likes
        // leaves [elmeToStateRelay] at its last value.
        Observable.combineLatest(previewRelay.filter { HasLikesFunction.INSTANCE.invoke(it) }, userStateRelay) { preview: ElmeToPreview, user: UserState ->
            ElmeToStateCombiner.INSTANCE.invoke(preview, user)
        }.subscribe { acceptState.invoke(it) }.untilCleared()
        // This is the first preview; later ones come through [updateElmeToPreview].
        elmeToRepository.getElmeToPreview().subscribe(previewRelay::accept, ::handleThrowable).untilCleared()

        // New filters replace the cached feed with the backend's recommendations for them. Pulls within
        // 1.5 s collapse into the last one, so each load of the deck (its view loads twice) asks again
        // after its own pull, until a fetch ends 1.5 s or more after the last ask (one ending sooner
        // began before it).
        userRepository.observeCurrentUser().map { it.settings }.distinctUntilChanged().skip(1)
            .subscribe({ settingsChanged = true; pullForNewSettings() }, ::handleThrowable)
            .untilCleared()
        // Only a feed arriving 1.5 s or more after the last [pullForNewSettings] clears the flag.
        // For example, a pull at t=0 whose feed arrives at t=0.8 s leaves [settingsChanged] true,
        // so the next [loadPeopleData] pulls again. One arriving at t=2 s clears it.
        feedViewModel.recosStreamView()
            .filter { System.nanoTime() - settingsPullAt >= TimeUnit.MILLISECONDS.toNanos(1500) }
            .subscribe { settingsChanged = false }.untilCleared()
        // A match opens the match-created dialog.
        feedViewModel.chatStream()
            .subscribe { navigationRelay.accept(PeopleViewData.MatchCreatedViewData(it)) }.untilCleared()
        // The person reported leaves the deck (the chooser sends ReportData, the typed reason the user's id).
        reportSuccessful.map { (it as? ReportChooserViewModel.ReportData)?.userId ?: it }
            .subscribe { reportedId -> displayedUser?.takeIf { it.id == reportedId }?.let { swipe(feedViewModel.fetchFeedFor(it, true)) } }
            .untilCleared()
    }

    /**
     * Example: a user who is not banned, is visible, has all photos and has allowance left, with
     * someone in the feed, gets Profile. The same user with no profiles left gets
     * FeedLimitReached, even though a person is in the feed.
     */
    private fun toState(viewState: ViewState): State {
        val user = viewState.user
        val shown = viewState.feed.displayedUser
        return when {
            user.isBanned -> State.Closed
            user.isHidden -> State.Hidden
            // Missing photos and an exhausted allowance share one state. useDefaultImage is true
            // only for missing photos, and hasAllPhotos lets the screen tell the two apart.
            !user.hasAllPhotos || HasNoProfilesLeftFunction.INSTANCE.invoke(viewState.consumables) ->
                State.FeedLimitReached(user.approvedStatus, user.hasAllPhotos, !user.hasAllPhotos)
            // Reached only with photos complete and profiles left, when the feed has no one to
            // show.
            shown == null -> State.EmptySearch
            else -> {
                // Rewind is a premium feature.
                val previous = viewState.feed.previouslyViewedUser.takeIf { user.hasAnyPremium }
                // hasMore is always false here. showElmeTo follows premium status, and previous is
                // null for non-premium users, which disables rewind through Loaded.enabled.
                State.Profile(shown, user.hasAnyPremium, ListState.Loaded(profileItems(shown, user.country), false, previous))
            }
        }
    }

    /**
     * Rows come in a fixed order: summary, photos, name, the optional message, the optional games,
     * any card modules the mapper converts, and location last.
     */
    private fun profileItems(user: User, country: String): List<ProfileItem> {
        val infinityState = MappersKt.userInfinityState(user)
        return buildList {
            // A person with no photos gets an empty string for the photo, both here and in the
            // message row.
            add(ProfileItem.Summary(user.username, user.name, user.photos.firstOrNull().orEmpty(), user.address))
            add(ProfileItem.Photos(user.photos, infinityState))
            add(
                ProfileItem.Name(
                    user.username, user.name, user.age, user.isPublicFigure, infinityState, user.onlyFriends,
                    user.elmeTo, user.incomingDm != null,
                ),
            )
            // Their message to the user, else the box to write them one while they take messages.
            val incomingDm = user.incomingDm?.takeIf { it.isNotBlank() }
            // Example: an incomingDm of "  " counts as no message. The row then appears only if
            // they accept direct messages, and it carries a null message (the write box).
            if (incomingDm != null || user.directMessageAvailable) {
                add(ProfileItem.DirectMessage(user.name, user.photos.firstOrNull().orEmpty(), incomingDm))
            }
            if (user.games.isNotEmpty()) {
                add(ProfileItem.Games(user.name, user.games.map { MappersKt.toGameSummary(it) }))
            }
            // Modules the mapper returns null for are skipped; the rest are wrapped and added in
            // their original order.
            user.cardModules.mapNotNullTo(this) { module ->
                MappersKt.toCardViewData(module, thisOrThatOptionsProvider)?.let { ProfileItem.CardWrapper(it) }
            }
            add(ProfileItem.Location(user.distance, user.address, false, country))
        }
    }

    /** Starts loading the shown person's photos and passes the state on. */
    fun preloadPhotosForDisplayedUser(viewState: ViewState): Single<ViewState> {
        // With no displayed person there are no photos, and the state passes straight through.
        val photos = viewState.feed.displayedUser?.photos.orEmpty()
        val save = SavePhotoFunction(this)
        // Photos are saved one after another. Any save error is swallowed, so a failed photo never
        // keeps the state from reaching [toState].
        return Observable.fromIterable(photos)
            .concatMap { save.invoke(it) }
            .ignoreElements()
            .onErrorComplete()
            .toSingleDefault(viewState)
    }

    /**
     * Subscribes on io and ties the subscription to the view model's lifetime. Success is ignored
     * because the feed stream brings the new state.
     */
    private fun swipe(action: Completable) {
        action.subscribeOn(Schedulers.io()).subscribe({}, ::handleThrowable).untilCleared()
    }

    /**
     * The time is stored before pulling, so the recosStreamView filter can measure a feed from
     * this pull against it.
     */
    private fun pullForNewSettings() {
        settingsPullAt = System.nanoTime()
        feedViewModel.pullFeed(allowRefresh = true, pullLocation = "SettingsChange")
    }

    /**
     * Builds the initial feed, then repeats a settings pull that no feed has answered yet. The
     * likes-you refresh runs alongside, and mergeArrayDelayError lets both finish before an error
     * is reported.
     */
    fun loadPeopleData() {
        val initialFeed = feedViewModel.buildInitialFeed()
            .andThen(Completable.fromAction { if (settingsChanged) pullForNewSettings() })
        swipe(Completable.mergeArrayDelayError(initialFeed, elmeToRepository.refreshElmeTo()))
    }

    fun appScreenLoadEnd() {
        Timber.d("People screen loaded")
    }

    /**
     * Like and pass do nothing when no profile is shown. Pass makes the same call the report
     * handler uses.
     */
    fun onLike() {
        displayedUser?.let { swipe(feedViewModel.fetchUserFeed(it)) }
    }

    fun onPass() {
        displayedUser?.let { swipe(feedViewModel.fetchFeedFor(it, true)) }
    }

    /**
     * Uses the rewind target fixed in the current Profile state. It is null without premium, so
     * taps from non-premium users do nothing.
     */
    fun onRewind() {
        (stateRelay.value as? State.Profile)?.items?.previousUser?.let { swipe(feedViewModel.undoLastSwipe(it)) }
    }

    fun onReportClicked() {
        displayedUser?.let { navigationRelay.accept(PeopleViewData.ReportItemViewData.ReportViewData(it.id, it.name)) }
    }

    /**
     * Hidden when no likes-you state exists yet, when the count is zero, or when the user still
     * lacks photos.
     */
    fun isElmeToHidden(): Boolean = elmeToStateRelay.value?.let { it.count == 0 || it.needsToOnboard } ?: true

    /** Infinity users open likes-you; the others its paywall. */
    fun onElmeToPillClicked() {
        // Before the user state loads, this counts as not premium, so the paywall opens.
        val isInfinity = userStateRelay.value?.hasAnyPremium ?: false
        navigationRelay.accept(PeopleViewData.ElmeToViewData(isInfinity, elmeToStateRelay.value?.count ?: 0))
    }

    fun updateElmeToPreview(preview: ElmeToPreview) = previewRelay.accept(preview)

    fun onDmTextChanged(text: String) {
        dmText = text
    }

    /** Opens the message dialog while direct messages are left today, else tells there are none. */
    fun onDmSendClicked() {
        val user = displayedUser ?: return
        val consumables = consumablesRelay.value
        // Only a Limited allowance with fewer than one DM left blocks. Any other consumables
        // value, including none loaded yet, opens the dialog.
        if (consumables is DailyConsumables.Limited && consumables.dmsLeft < 1) {
            navigationRelay.accept(PeopleViewData.EmptyViewData)
        } else {
            navigationRelay.accept(PeopleViewData.DMViewData(user.photos.firstOrNull().orEmpty(), dmText))
        }
    }

    fun sendDm() {
        val user = displayedUser ?: return
        // Sends to the person shown at tap time. messageSentEvents fires only on success; errors
        // go to [handleThrowable].
        feedViewModel.sendDirectMessage(user, dmText).subscribeOn(Schedulers.io())
            .subscribe({ messageSentRelay.accept(Unit) }, ::handleThrowable).untilCleared()
    }

    /** "Match instantly" on their message: the user likes them back, which makes the match. */
    fun onDmClosed() {
        // Signals the keyboard listener first. The like that follows does nothing if no profile is
        // shown.
        keyboardRelay.accept(Unit)
        onLike()
    }

    /**
     * Static entry points to the preload method and the private [fileHelper], for callers that
     * hold only a view-model reference.
     */
    companion object {
        @JvmStatic
        fun accessPreloadPhotosForDisplayedUser(viewModel: PeopleViewModel, viewState: ViewState) =
            viewModel.preloadPhotosForDisplayedUser(viewState)

        @JvmStatic
        fun accessPhotoStore(viewModel: PeopleViewModel) = viewModel.fileHelper
    }
}
