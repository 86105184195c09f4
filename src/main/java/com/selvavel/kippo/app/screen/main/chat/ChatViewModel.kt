/*
 * Feeds the chat tab from ChatRepository. On creation it subscribes on the IO scheduler to the
 * stored matches, the unread count and the direct messages, and pushes the results into behavior
 * relays that hold the latest value for the views until the model is cleared. The views read those
 * relays through ChatFacade and the state properties. The delete flow runs in order:
 * setDeletedConversation stores the swiped row, the dialog answers through dialogDeleteAction, and
 * deleteConversation calls the backend and then refreshes.
 */
package com.selvavel.kippo.app.screen.main.chat

import android.content.res.Resources
import app.chat2.ChatRepository
import app.common.ChatViewDataMapper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationTabViewData
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationViewData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * State of the chat tab, shared by its pages and the delete dialog in chat_nav_graph: the stored
 * matches sorted into the conversation tabs, the unread counts for the tab badges, the selected
 * tab and the conversation waiting for the delete dialog's answer.
 */
class ChatViewModel(
    keyboardState: KeyboardStateHolder,
    maintenance: MaintenanceErrorController,
    resources: Resources,
    private val userRepository: UserRepository,
    private val chatRepository: ChatRepository,
    private val mapper: ChatViewDataMapper,
) : BaseViewModel(keyboardState, maintenance, resources), ChatFacade {

    /** The pages of the chat tab, in tab order. */
    enum class InnerScreen {
        RECENT, REPLY, DM, ALL
    }

    /**
     * Defaults to RECENT, so selectedScreen always has a value to return.
     */
    private val innerScreenRelay = BehaviorRelay.createDefault(InnerScreen.RECENT)
    /**
     * Has no default, so the tab lists emit nothing until the first matches arrive.
     */
    private val tabsRelay = BehaviorRelay.create<ConversationTabViewData>()
    /**
     * Badges read 0 until the repository reports.
     */
    private val replyCountRelay = BehaviorRelay.createDefault(0)
    private val inboxCountRelay = BehaviorRelay.createDefault(0)
    /**
     * A publish relay, so an answer reaches only those subscribed when it is given and is never
     * replayed.
     */
    private val deleteRelay = PublishRelay.create<Boolean>()
    /**
     * Has no value yet, so reading latestDelete before the first setDeletedConversation throws.
     */
    private val deleteConversationRelay = BehaviorRelay.create<Pair<ConversationViewData, Int>>()
    private val refreshRelay = PublishRelay.create<Unit>()

    var selectedScreen: InnerScreen
        get() = innerScreenRelay.value!!
        set(value) = innerScreenRelay.accept(value)

    /**
     * Each list is derived from the latest tabs value, so all four change together.
     */
    val allConversationsState: Observable<List<ConversationViewData>> = tabsRelay.map { it.allViewData }
    val recentState: Observable<List<ConversationViewData>> = tabsRelay.map { it.matchesViewData }
    val newMatchesState: Observable<List<ConversationViewData>> = tabsRelay.map { it.newMatchesViewData }
    val replyState: Observable<List<ConversationViewData>> = tabsRelay.map { it.replyViewData }

    /** The delete dialog's answer: true deletes the conversation, false puts it back. */
    val conversationDeleteObservable: Observable<Boolean> = deleteRelay

    /** The swiped conversation and its list position; set before the delete dialog opens. */
    val latestDelete: Pair<ConversationViewData, Int>
        get() = deleteConversationRelay.value!!

    init {
        chatRepository.getMatches()
            .subscribeOn(Schedulers.io())
            .map { matches -> toTabs(matches.map(mapper::toConversationViewData)) }
            .handleErrorAndRetry()
            .subscribe(tabsRelay)
            .untilCleared()

        chatRepository.getUnreadCount()
            .subscribeOn(Schedulers.io())
            .handleErrorAndRetry()
            .subscribe(replyCountRelay)
            .untilCleared()

        chatRepository.getDirectMessages()
            .subscribeOn(Schedulers.io())
            .map { directMessages -> directMessages.count { !it.isSeen } }
            .handleErrorAndRetry()
            .subscribe(inboxCountRelay)
            .untilCleared()
    }

    /**
     * Sorts once by updatedAt, newest first, then filters the sorted list, so every tab keeps that
     * order. For example, take A (active, no last message, your turn), B (permanent, with
     * messages, not your turn) and C (neither active nor permanent). All holds A, B and C; matches
     * holds A and B; new matches holds A; reply holds A.
     */
    private fun toTabs(conversations: List<ConversationViewData>): ConversationTabViewData {
        val all = conversations.sortedByDescending { it.updatedAt }
        val current = all.filter { it.isActive || it.isPermanent }
        return ConversationTabViewData(
            allViewData = all,
            matchesViewData = current,
            newMatchesViewData = current.filter { it.lastMessage == null },
            replyViewData = current.filter { it.yourTurn },
        )
    }

    /** Fetches the matches and direct messages again; the lists follow from the stored ones. */
    fun refresh() {
        // getRefreshState sees a value only after a refresh completes.
        chatRepository.refreshChats()
            .subscribeOn(Schedulers.io())
            .handleMaintenance()
            .handleErrorAndRetry()
            .subscribe({ refreshRelay.accept(Unit) }, {})
            .untilCleared()
    }

    fun setDeletedConversation(conversation: ConversationViewData, position: Int) {
        deleteConversationRelay.accept(conversation to position)
    }

    fun dialogDeleteAction(delete: Boolean) {
        deleteRelay.accept(delete)
    }

    /** Deletes the conversation with [userId] here and on the backend. */
    fun deleteConversation(userId: Int) {
        // andThen starts refreshChats only after reportUser completes, so a failure of reportUser
        // skips the refresh.
        chatRepository.reportUser(userId)
            .andThen(chatRepository.refreshChats())
            .subscribeOn(Schedulers.io())
            .handleMaintenance()
            .handleErrorAndRetry()
            .subscribe({}, {})
            .untilCleared()
    }

    /**
     * The same relay as conversationDeleteObservable.
     */
    override fun getDeleteState(): Observable<Boolean> = deleteRelay

    override fun getInnerScreenState(): Observable<InnerScreen> = innerScreenRelay

    /**
     * Counts the conversations flagged isNewConversation among those with no last message.
     */
    override fun getNewMatchesCountState(): Observable<Int> = newMatchesState.map { list -> list.count { it.isNewConversation } }

    override fun getReplyCountState(): Observable<Int> = replyCountRelay

    override fun getInboxCountState(): Observable<Int> = inboxCountRelay

    override fun getDeleteConversationState(): Observable<Pair<ConversationViewData, Int>> = deleteConversationRelay

    override fun isDatingState(): Observable<Boolean> =
        userRepository.observeCurrentUser().map { it.isDating }.toObservable()

    override fun getRefreshState(): Observable<Unit> = refreshRelay
}
