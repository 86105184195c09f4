/*
 * Subscribes to the repository's direct-message stream on the io scheduler as soon as the view
 * model is built, turns each emitted chat list into inbox view data and pushes it into a behavior
 * relay that getInboxState exposes. The subscription is handed to untilCleared. A separate publish
 * relay carries a one-shot protip command, which checkProtipState fires when the repository
 * reports no connection. setProtipShown clears notifications.
 */
package com.selvavel.kippo.app.screen.main.chat.inbox

import android.content.res.Resources
import app.chat2.ChatRepository
import app.common.ChatViewDataMapper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.screen.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class InboxViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val chatsGateway: ChatRepository,
    private val matchesMapper: ChatViewDataMapper
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources), InboxFacade {

    /**
     * BehaviorRelay keeps the latest list, so a subscriber that arrives after an emission still
     * gets the current inbox at once.
     */
    private val inboxStateRelay: BehaviorRelay<List<InboxViewData>> = BehaviorRelay.create()
    /**
     * PublishRelay delivers only to current subscribers, so a command fired before anyone
     * subscribes is lost.
     */
    private val showProtipCommandRelay = PublishRelay.create<Unit>()
    private val updateDirectMessagesAction = PublishRelay.create<Boolean>()

    override fun getShowProtipCommand(): Observable<Unit> = showProtipCommandRelay
    override fun getInboxState(): Observable<List<InboxViewData>> = inboxStateRelay

    init {
        observeDMUpdates()
    }

    private fun observeDMUpdates() {
        val disposable = chatsGateway
            .directMessages
            .subscribeOn(Schedulers.io())
            .handleErrorAndRetry()
            .map {
                // Sorting happens before mapping, so view data keeps ascending lastUpdated order
                // with the oldest chat first: updates at 9:00 and 10:00 come out as 9:00, then
                // 10:00.
                it
                    .sortedBy { it.lastUpdated }
                    .map { matchesMapper.toInboxViewData(it) }
            }
            .handleErrorAndRetry()
            .subscribe {
                inboxStateRelay.accept(it)
            }
        disposable.untilCleared()
    }


    fun checkProtipState() {
        // Emits nothing while the repository reports a connection.
        if (!chatsGateway.isConnected()) {
            showProtipCommandRelay.accept(Unit)
        }
    }

    fun setProtipShown() {
        chatsGateway.clearNotifications()
    }
}
