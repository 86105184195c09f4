/*
 * Drives one chat screen by turning relays of user actions into repository calls and a stream of
 * screen states. A chat arrives either directly through setChat or by id, in which case
 * observeChatFetch loads it into chatRelay. observeChatUpdates then pairs each distinct chat with
 * its messages and the current user to pick an Expired, New, DirectMessage or Conversation state.
 * Sending first inserts a local item through addTempMessage, then calls the repository and may
 * patch chatRelay through updateChat. Every subscription is started from init, and refreshMessages
 * is fired once there.
 */
package com.selvavel.kippo.app.screen.main.chat.conversation

import android.content.res.Resources
import app.screen.base.BaseViewModel
import app.chat.ChatItem
import app.chat.GifAdapterItem
import app.chat.items.GifAdapterItem
import app.chat.MessageDirection
import app.chat.MessageItem
import app.chat.items.MessageItem
import app.chat.MessagePosition
import app.chat.SystemTextItem
import app.chat2.ChatRepository
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationFragment.ConversationType
import com.selvavel.kippo.domain.entities.ChatColor
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.MatchState
import com.selvavel.kippo.domain.entities.Message
import com.selvavel.kippo.domain.entities.chat.Chat
import com.selvavel.kippo.domain.entities.chat.ChatUser
import com.selvavel.kippo.domain.errors.chats.MatchExpiredException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import app.ext.toMillis
import app.ext.toSingle
import featureflags.FlagsProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import org.threeten.bp.LocalDateTime as Timestamp
import org.threeten.bp.ZoneOffset as TimestampZone
import app.flags.repository.UserRepository

/**
 * The first three constructor arguments are only handed to BaseViewModel; the repositories and the
 * flag provider are used by the observe methods started in init.
 */
class ConversationViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val chatsGateway: ChatRepository,
    private val userGateway: UserRepository,
    private val flagsGateway: FlagsProvider
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources), ConversationFacade {

    /**
     * Carries the content and type of each outgoing message. As a PublishRelay it keeps no value,
     * so only sends made after observeSendMessageAction has subscribed are handled.
     */
    private val sendMessageAction = PublishRelay.create<Pair<String, Message.Type>>()
    private val sendPermanentMatchRequestAction = PublishRelay.create<Unit>()
    /**
     * A bare trigger. observeRefreshMessagesAction combines it with the latest chat, so it must
     * have fired at least once, which init does, before any chat passes through.
     */
    private val refreshMessagesAction = PublishRelay.create<Unit>()
    /**
     * Emits the matchId of a chat that has just turned from DM into non-DM; exposed unchanged by
     * getDmToMatchUpdateState.
     */
    private val dmToMatchAction = PublishRelay.create<Int>()

    /**
     * Hold partner user ids to act on; distinctUntilChanged downstream means the same id accepted
     * twice in a row triggers the repository call only once.
     */
    private val markChatSeenAction = BehaviorRelay.create<Int>()
    private val markMessagesSeenAction = BehaviorRelay.create<Int>()
    /**
     * Set only by the setChat overloads and zipped into each send in observeSendMessageAction.
     */
    private val conversationTypeRelay = BehaviorRelay.create<ConversationType>()
    /**
     * Latest screen state; addTempMessage reads its current value and does nothing while it is
     * still empty.
     */
    private val conversationStateRelay = BehaviorRelay.create<State>()
    /**
     * Filled from userGateway in observeUserUpdates; message mapping in observeChatUpdates emits
     * nothing until this has a value, because combineLatest needs both sources.
     */
    private val currentUserState = BehaviorRelay.create<CurrentUser>()
    /**
     * Publish relay, so only subscribers present when a send fails with MatchExpiredException
     * receive the command.
     */
    private val showMatchExpiredCommandRelay = PublishRelay.create<Unit>()

    /**
     * Each call of the id-based setChat fills only one of these two: this relay for a nonzero
     * match id, matchedUserIdRelay otherwise.
     */
    private val matchIdRelay = BehaviorRelay.create<Int>()
    private val matchedUserIdRelay = BehaviorRelay.create<Int>()

    /**
     * Single source of the current chat, written by setChat, by the fetches in observeChatFetch
     * and by updateChat. Its pipelines apply distinctUntilChanged, so accepting an equal Chat
     * again starts no new work.
     */
    private val chatRelay = BehaviorRelay.create<Chat>()
    /**
     * Unset until setDialogShowing is first called; isDialogShowing reads that as false.
     */
    private val dialogShowingRelay = BehaviorRelay.create<Boolean>()
    private val kippoverseEnabledRelay = BehaviorRelay.create<Boolean>()

    /**
     * Emits possible different states of the
     * current conversation view UI.
     */
    override fun getConversationState(): Observable<State> = conversationStateRelay

    override fun getShowMatchExpiredCommand(): Observable<Unit> = showMatchExpiredCommandRelay

    /**
     * Emits whether kippoverse is enabled.
     * Also allows filtering based on [conversationState].
     */
    override fun isKippoverseEnabled(): Observable<Boolean> = kippoverseEnabled

    /**
     * True only while the flag is on and the latest state is not Expired. Example: flag true with
     * state New gives true; the same flag with Expired gives false. Nothing is emitted until both
     * sources have emitted once.
     */
    private val kippoverseEnabled: Observable<Boolean> = Observable.combineLatest(kippoverseEnabledRelay, conversationState,
                BiFunction { arcadeEnabled: Boolean, state: State ->
                    arcadeEnabled && state !is State.Expired
                }
        )

    override fun getDmToMatchUpdateState(): Observable<Int> = dmToMatchAction

    /**
     * Throws when no chat has been set or fetched yet, because of the non-null assertion.
     */
    val currentChat: Chat
        get() = chatRelay.value!!

    val isDialogShowing: Boolean
        get() = dialogShowingRelay.value ?: false

    /** The signed-in user's name, empty until it has been read. */
    val currentUserName: String
        get() = currentUserState.value?.name.orEmpty()

    /**
     * The subscriptions are set up before refreshMessages fires; the refresh relay keeps no value,
     * so firing earlier would reach no subscriber.
     */
    init {
        observeUserUpdates()
        observeMarkChatSeenAction()
        observeMarkMessagesSeenAction()
        observeChatUpdates()
        observeChatFetch()
        observeRefreshMessagesAction()
        observeSendMessageAction()
        observePermanentMatchRequestAction()
        observeKippoverseEnabled()

        refreshMessages()
    }

    /**
     * Feeds a ready chat straight into chatRelay, skipping the fetches in observeChatFetch.
     */
    fun setChat(chat: Chat, conversationType: ConversationType) {
        chatRelay.accept(chat)
        conversationTypeRelay.accept(conversationType)
    }

    /**
     * Example: matchId 42 is loaded through getMatch(42); matchId null or 0 falls back to
     * getChat(userId).
     */
    fun setChat(matchId: Int?, userId: Int, conversationType: ConversationType) {
        conversationTypeRelay.accept(conversationType)

        if (null != matchId && 0 != matchId) {
            matchIdRelay.accept(matchId)
        } else {
            matchedUserIdRelay.accept(userId)
        }
    }

    /**
     * Defaults to a text message; the pair is handled in order by observeSendMessageAction.
     */
    fun sendMessage(content: String, type: Message.Type = Message.Type.TEXT_MESSAGE) {
        sendMessageAction.accept(content to type)
    }

    /**
     * Sends a gif.
     *
     * @param mediaId - The gif media id
     */
    fun sendGif(mediaId: String) {
        // The prefix marks gif content; mapMessages and addTempMessage test for it and strip it to
        // get the animation URL. Example: media id abc is sent as kKOGiphy-abc.
        val message = "kKOGiphy-$mediaId"
        sendMessageAction.accept(message to Message.Type.TEXT_MESSAGE)
    }

    /**
     * Only a trigger; the match id is read from chatRelay when observePermanentMatchRequestAction
     * handles it.
     */
    fun sendPermanentMatchRequest() = sendPermanentMatchRequestAction.accept(Unit)
    /**
     * Re-fires the trigger that observeRefreshMessagesAction combines with the latest chat.
     */
    fun refreshMessages() {
        refreshMessagesAction.accept(Unit)
    }

    /**
     * Any other state makes observeChatUpdates map the chat to State.Expired, whatever its
     * messages.
     */
    private fun isMatchActive(matchState: MatchState): Boolean {
        return matchState == MatchState.ACTIVE || matchState == MatchState.PERMANENT
    }

    fun setDialogShowing(showing: Boolean) {
        dialogShowingRelay.accept(showing)
    }

    /**
     * Emits the request, then at once rewrites chatRelay to PERMANENT with the current last
     * message, without waiting for the repository call. updateChat throws if no chat is set.
     */
    fun acceptPermanentMatchRequest() {
        sendPermanentMatchRequest()
        updateChat(null, MatchState.PERMANENT)
    }

    /**
     * Builds an outgoing item with empty avatar and timestamp and the sender's colour, so the sent
     * text shows right away until a later state is published.
     */
    private fun addTempMessage(content: String, chatColor: ChatColor, messageType: Message.Type) {
        // No state yet means there is nothing to add the item to, so the message is not shown
        // locally.
        val currentState = conversationStateRelay.value ?: return
        val adapterItem = when {
            // Same prefix test as mapMessages, so a local gif looks like one loaded from the
            // server.
            content.startsWith("kKOGiphy-") -> {
                GifAdapterItem(
                    animationUrl = content.removePrefix("kKOGiphy-"),
                    avatar = "",
                    showAvatar = false,
                    messagePosition = MessagePosition.SINGLE,
                    direction = MessageDirection.OUTGOING,
                    timestamp = "",
                    sending = false,
                    chatColor = chatColor,
                    createdAt = Timestamp.now(TimestampZone.UTC)
                )
            }
            else -> {
                MessageItem(
                    messageContent = content,
                    avatar = "",
                    showAvatar = false,
                    messagePosition = MessagePosition.SINGLE,
                    direction = MessageDirection.OUTGOING,
                    timestamp = "",
                    sending = false,
                    chatColor = chatColor,
                    createdAt = Timestamp.now(TimestampZone.UTC),
                    type = messageType
                )
            }
        }

        // The result depends on the current state: New and DirectMessage turn into Conversation,
        // while Expired and Conversation get the item put at the front.
        conversationStateRelay.accept(currentState.addMessage(adapterItem))
    }

    private fun mapToNewState(chat: Chat): State.New {
        return State.New(
            name = chat.user.name,
            avatar = chat.user.thumbnail,
            gameUrls = chat.user.games.map { "http:${it.path.replace(
                "t_thumb",
                "t_cover_big"
            )}" },
            matchState = chat.matchState
        )
    }

    /**
     * Shows only the chat's lastMessage as one incoming item stamped with the chat's createdAt;
     * observeChatUpdates checks for a null lastMessage before it gets here.
     */
    private fun mapToDMState(chat: Chat): State.DirectMessage {
        return State.DirectMessage(
            lastMessage = MessageItem(
                messageContent = chat.lastMessage,
                avatar = chat.user.thumbnail,
                showAvatar = true,
                messagePosition = MessagePosition.SINGLE,
                direction = MessageDirection.INCOMING,
                timestamp = "",
                sending = false,
                chatColor = chat.user.chatColor,
                createdAt = chat.createdAt,
                type = Message.Type.TEXT_MESSAGE
            )
        )
    }

    /**
     * The mapped history is kept along with mapToNewState's result, which is stored as newInfo.
     */
    private fun mapToExpired(chat: Chat, rawMessages: List<Message>, currentUser: CurrentUser): State.Expired {
        val messages = mapMessages(rawMessages, chat.user, currentUser)

        return State.Expired(
            name = chat.user.name,
            matchState = chat.matchState,
            messages = messages,
            isNewMatch = messages.isEmpty(),
            newInfo = mapToNewState(chat)
        )
    }

    /**
     * Walks the messages in list order. A message is incoming only when its sender is the chat
     * partner; any other sender counts as outgoing.
     */
    private fun mapMessages(messages: List<Message>, user: ChatUser, currentUser: CurrentUser): List<ChatItem<*>> {
        val chatItems: MutableList<ChatItem<*>> = mutableListOf()
        messages.forEachIndexed { index, message ->
            val direction: MessageDirection =
                if (message.senderId == user.userId) {
                    MessageDirection.INCOMING
                } else {
                    MessageDirection.OUTGOING
                }

            // The avatar is shown only on the last message of a run of incoming messages
            val showAvatar: Boolean =
                if (direction == MessageDirection.INCOMING) {
                    // Example: partner A, partner B, own C. A is followed by a partner message, so
                    // it shows no avatar, and B is followed by C, so it shows one. The last
                    // message in the list gets an avatar if it is incoming, because getOrNull
                    // returns null.
                    messages.getOrNull(index + 1)?.senderId != user.userId
                } else {
                    false
                }

            // The display timestamp is the creation time in milliseconds, as text.
            val timestamp: String = message.createdAt.toMillis().toString()
            val avatar: String = if (direction == MessageDirection.INCOMING) user.thumbnail else ""
            // Incoming messages use the partner's colour and outgoing ones the signed-in user's
            // colour.
            val chatColor: ChatColor = if (direction == MessageDirection.INCOMING) user.chatColor else currentUser.chatColor

            val adapterItem: ChatItem<*> = when {
                message.content.startsWith("kKOGiphy-") -> {
                    GifAdapterItem(
                        animationUrl = message.content.removePrefix("kKOGiphy-"),
                        avatar = avatar,
                        showAvatar = showAvatar,
                        messagePosition = MessagePosition.SINGLE,
                        direction = direction,
                        timestamp = timestamp,
                        sending = false,
                        chatColor = chatColor,
                        createdAt = message.createdAt
                    )
                }
                else -> {
                    MessageItem(
                        messageContent = message.content,
                        avatar = avatar,
                        showAvatar = showAvatar,
                        messagePosition = MessagePosition.SINGLE,
                        direction = direction,
                        timestamp = timestamp,
                        sending = false,
                        chatColor = chatColor,
                        createdAt = message.createdAt,
                        type = message.messageType
                    )
                }
            }

            chatItems.add(adapterItem)
        }

        // The disclaimer goes after all messages, so the result holds at least one item even for
        // an empty input.
        chatItems.add(SystemTextItem(resources.getString(R.string.conversation_disclaimer)))

        return chatItems.toMutableList()
    }

    /**
     * Two separate loaders feed chatRelay. distinctUntilChanged skips a repeated id, and switchMap
     * drops the result of an earlier fetch when a new id arrives.
     */
    private fun observeChatFetch() {
        val fetchMatchChat = matchIdRelay
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .switchMap {
                    chatsGateway.getMatch(it).toObservable()
                }

        val fetchChat = matchedUserIdRelay
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .switchMap {
                    chatsGateway.getChat(it).toObservable()
                }

        fetchChat
                .handleErrorAndRetry()
                .subscribe {
                    chatRelay.accept(it)
                }
                .untilCleared()

        fetchMatchChat
                .handleErrorAndRetry()
                .subscribe {
                    chatRelay.accept(it)
                }
                .untilCleared()
    }

    /**
     * previousChat lives in this method's closure and is read and written only by the first
     * pipeline below.
     */
    private fun observeChatUpdates() {
        var previousChat: Chat? = null
        chatRelay
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .map { newChat: Chat ->
                    val currentValue: Chat? = previousChat
                    previousChat = newChat

                    // Example: the previous chat had isDM true and the new one has isDM false with
                    // matchId 7, so 7 is emitted on dmToMatchAction.
                    if (currentValue != null && currentValue.isDM && !newChat.isDM) {
                        // Compares against the chat that was handled before this one.
                        dmToMatchAction.accept(newChat.matchId)
                    }

                    // DM chats skip both seen actions.
                    if (!newChat.isDM) {
                        if (!newChat.isSeen) {
                            markChatSeenAction.accept(newChat.user.userId)
                        }

                        // The messages action fires only when the chat is unseen and the partner
                        // made its last update.
                        if (!newChat.isSeen && newChat.lastUpdaterId == newChat.user.userId) {
                            markMessagesSeenAction.accept(newChat.user.userId)
                        }
                    }
                }
                .subscribe()
                .untilCleared()

        // Builds the screen state. switchMap abandons the message load of an earlier chat when a
        // new distinct chat arrives, and a change of current user re-maps the same messages.
        chatRelay
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .switchMap { newChat ->
                        Observable.combineLatest(
                            chatsGateway
                                    .getChatMessages(newChat.chatId)
                                    .toObservable(),
                            currentUserState.distinctUntilChanged(),
                            BiFunction { messages: List<Message>, currentUser: CurrentUser ->
                                messages to currentUser
                            }
                        ).map { (messages, currentUser) ->
                            when {
                                // The order of the checks decides the state. An inactive match
                                // wins over everything, then a missing lastMessage, then DM.
                                // Example: a DM chat whose state is neither ACTIVE nor PERMANENT
                                // still maps to Expired.
                                !isMatchActive(newChat.matchState) -> {
                                    mapToExpired(newChat, messages, currentUser)
                                }
                                newChat.lastMessage == null -> {
                                    mapToNewState(newChat)
                                }
                                newChat.isDM -> {
                                    mapToDMState(newChat)
                                }
                                else -> {
                                    State.Conversation(mapMessages(messages, newChat.user, currentUser))
                                }
                            }
                        }
                }
                .handleErrorAndRetry()
                .subscribe {
                    conversationStateRelay.accept(it)
                }
                .untilCleared()
    }

    /**
     * Copies each flag value into kippoverseEnabledRelay, which the kippoverseEnabled stream
     * combines with the state.
     */
    private fun observeKippoverseEnabled() {
        flagsGateway.isKippoverseEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { kippoverseEnabledRelay.accept(it) }
                .subscribe()
                .untilCleared()
    }

    /**
     * Calls chatsGateway.deleteMatch with each new user id from markChatSeenAction. The
     * Completable is turned into a one-item Observable so switchMap can use it.
     */
    private fun observeMarkChatSeenAction() {
        markChatSeenAction
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .switchMap {
                    chatsGateway
                            .deleteMatch(it)
                            .andThen(Observable.just(Unit))
                }
                .handleErrorAndRetry()
                .subscribe()
                .untilCleared()
    }

    /**
     * Calls chatsGateway.muteChat with each new user id from markMessagesSeenAction, turned into
     * an Observable in the same way.
     */
    private fun observeMarkMessagesSeenAction() {
        markMessagesSeenAction
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .switchMap {
                chatsGateway
                    .muteChat(it)
                    .andThen(Observable.just(Unit))
            }
            .handleErrorAndRetry()
            .subscribe()
            .untilCleared()
    }

    /**
     * switchMapCompletable cancels an archiveChat call still in flight when a new request arrives.
     * The matchId is read from chatRelay at that moment, and the non-null assertion throws if no
     * chat is set.
     */
    private fun observePermanentMatchRequestAction() {
        sendPermanentMatchRequestAction
            .subscribeOn(Schedulers.io())
            .switchMapCompletable {
                chatsGateway.archiveChat(chatRelay.value?.matchId!!)
            }
            .handleMaintenance()
            .handleErrorAndRetry()
            .subscribe()
            .untilCleared()
    }

    /**
     * Runs once both the chat and the trigger have emitted, and again on each new distinct chat or
     * refreshMessages call.
     */
    private fun observeRefreshMessagesAction() {
        Observable.combineLatest(
            chatRelay
                    .distinctUntilChanged(),
            refreshMessagesAction,
            BiFunction { chat: Chat, _: Unit ->
                chat
            })
            .filter {
                // DM chats are dropped here; each other chat calls chatsGateway.blockUser with the
                // partner's user id.
                !it.isDM
            }
            .switchMap {
                chatsGateway.blockUser(it.user.userId).andThen(Observable.just(Unit))
            }
            .handleMaintenance()
            .handleErrorAndRetry()
            .subscribe()
            .untilCleared()
    }

    /**
     * concatMap handles sends one at a time and in order, so the next message starts only after
     * the previous repository call ends.
     */
    private fun observeSendMessageAction() {
        sendMessageAction
            .subscribeOn(Schedulers.io())
            .concatMap { (content, messageType) ->
                Single.zip(
                    currentUserState.toSingle(),
                    chatRelay.toSingle(),
                    conversationTypeRelay.distinctUntilChanged().toSingle(),
                    Function3<CurrentUser, Chat, ConversationType, Triple<CurrentUser, Chat, ConversationType>>(::Triple)
                ).flatMapCompletable { (currentUser, currentChat, _) ->
                    addTempMessage(content, currentUser.chatColor, messageType)
                    // The local item is added before the network call. Once the call succeeds, the
                    // content becomes lastMessage only if the chat is not valid or has no last
                    // message. Example: the first message in a new match sets lastMessage, so
                    // observeChatUpdates stops choosing New.
                    chatsGateway
                        .sendMessage(content, currentChat, messageType)
                        .andThen(Completable.fromAction {
                            if (chatRelay.value == null || !chatRelay.value!!.isValid() || chatRelay.value!!.lastMessage == null) {
                                updateChat(content = content)
                            }
                        })
                }.andThen(Observable.just(Unit))
            }
            .handleMaintenance()
            .handleErrorAndRetry {
                // A MatchExpiredException also emits the expired command. The boolean goes back to
                // handleErrorAndRetry, true only for that exception.
                if (it is MatchExpiredException) {
                    showMatchExpiredCommandRelay.accept(Unit)
                    true
                } else {
                    false
                }
            }
            .subscribe()
            .untilCleared()
    }

    /**
     * Every user the repository emits replaces currentUserState, which re-maps messages through
     * combineLatest in observeChatUpdates.
     */
    private fun observeUserUpdates() {
        userGateway
                .observeCurrentUser()
                .subscribeOn(Schedulers.io())
                .handleErrorAndRetry()
                .subscribe { currentUserState.accept(it) }
                .untilCleared()
    }

    /**
     * A null content keeps the current lastMessage. matchState defaults to ACTIVE, so a caller
     * passing only content also sets the chat back to ACTIVE. acceptPermanentMatchRequest passes
     * null and PERMANENT.
     */
    private fun updateChat(content: String?, matchState: MatchState = MatchState.ACTIVE) {
        val lastMessage = if (content == null) {
            chatRelay.value?.lastMessage
        } else {
            content
        }

        // A copy that differs from the current chat re-runs both pipelines in observeChatUpdates;
        // the non-null assertion throws when no chat is set.
        chatRelay.accept(
            chatRelay.value!!.copy(
                matchState = matchState,
                matchId = chatRelay.value?.matchId ?: 0,
                isDM = chatRelay.value?.isDM ?: false,
                lastMessage = lastMessage
            )
        )
    }

    /**
     * Each state knows how to take a locally sent item through addMessage, which addTempMessage
     * relies on.
     */
    sealed class State {
        data class Expired(
            val name: String,
            val matchState: MatchState,
            val messages: List<ChatItem<*>>,
            val isNewMatch: Boolean,
            val newInfo: New
        ) : State() {
            override fun addMessage(message: ChatItem<*>): State {
                // Prepends the item and keeps the name, the match state and the new-match info.
                return this.copy(messages = listOf(message) + messages)
            }
        }

        data class New(
            val name: String,
            val avatar: String,
            val gameUrls: List<String>,
            val matchState: MatchState
        ) : State() {
            override fun addMessage(message: ChatItem<*>): State {
                // A first message drops the profile and game info and starts a one-item
                // conversation.
                return Conversation(listOf(message))
            }
        }

        data class DirectMessage(
            val lastMessage: ChatItem<*>
        ) : State() {
            override fun addMessage(message: ChatItem<*>): State {
                // The sent item goes before the earlier last message, giving a two-item
                // conversation.
                return Conversation(listOf(message, lastMessage))
            }
        }

        data class Conversation(
            val messages: List<ChatItem<*>>
        ) : State() {
            override fun addMessage(message: ChatItem<*>): State {
                return this.copy(messages = listOf(message) + messages)
            }
        }

        abstract fun addMessage(message: ChatItem<*>): State
    }
}
