package com.selvavel.kippo.app.screen.main.unity.overlays.home

import android.content.res.Resources
import app.chat2.ChatRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.di.Optional
import app.feed.FeedGateway
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData
import io.reactivex.Observable
import java.io.Serializable

/** The chat and people screens ask for this one by its other name. */
typealias HomeViewModel = MainViewModel

/**
 * The home screen with its bottom navigation: the signed-in user, the badges of the tabs and the
 * home destinations to open.
 */
class MainViewModel(
    keyboard: KeyboardStateHolder,
    maintenance: MaintenanceErrorController,
    resources: Resources,
    userRepo: UserRepository,
    chatRepository: ChatRepository,
    feedGateway: FeedGateway,
) : BaseViewModel(keyboard, maintenance, resources) {
    enum class OverlayTarget { CHAT, PROFILE, SWIPE, SETTINGS, INFINITY }

    private val dataSource = HomeDataSourceImpl(userRepo, feedGateway)
    private val userDataRelay = BehaviorRelay.create<CurrentUserAdditionalData>()

    /** The first user decides the tab the home screen opens on; later ones don't. */
    private var intentPending = true

    val overlayTargets: Observable<Pair<OverlayTarget, Optional<Serializable>>> = dataSource.observeSwipeResults()
    val userData: Observable<CurrentUserAdditionalData> = userDataRelay
    val currentUser: Observable<CurrentUser> = dataSource.observeCurrentUser()
    val remainingSwipes: Observable<Int> = dataSource.observeSwipeCount()

    /** The chat tab is badged while some message is unread. */
    val chatNavVisible: Observable<Boolean> = chatRepository.getUnreadCount().map { it > 0 }.toObservable()

    init {
        val accept = UserDataConsumerAdapter(userDataRelay)
        dataSource.observeAdditionalData().subscribe { accept.invoke(it) }.untilCleared()
    }

    fun isIntentPending() = intentPending

    fun markHandled() {
        intentPending = false
    }

    fun showDatingPage() = dataSource.post(OverlayTarget.SWIPE)

    fun openUpgradeGold() = dataSource.post(OverlayTarget.INFINITY)
}
