/*
 * Drives an arcade-invite dialog for one chat. setUp stores the chat, the match user's id and the
 * starting State, and the two subscriptions made in the constructor react to those values. Text
 * passed to sendMessage is sent as a SEND_INVITE message through SendInviteMapper, which stamps
 * timerRelay when the send completes. For chats that are not DMs, the chat's message stream goes
 * through MessagesHandler into handleResponse, which changes the State or emits dismiss and launch
 * actions. The view reads the dialog-state LiveData and the response, timer and cancel-timer
 * relays through the facade getters.
 */
package com.selvavel.kippo.app.screen.main.chat.conversation;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;

import analytics.AdjustTracker;

import app.screen.base.BaseViewModel;
import app.screen.base.SubjectFactory;

import app.chat2.ChatRepository;

import logging.Logger;

import org.threeten.bp.LocalDateTime;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.Message;
import com.selvavel.kippo.domain.entities.chat.Chat;
import com.selvavel.kippo.domain.errors.chats.MatchExpiredException;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.collections.CollectionsKt;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Flowable;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KippoverseInviteViewModel extends BaseViewModel implements KippoArcadeInviteFacade {
    @NotNull
    final ChatRepository chatsGateway;
    @NotNull
    private final AdjustTracker analytics;
    @NotNull
    private final PublishRelay<String> sendMessageAction;
    @NotNull
    private final PublishRelay<KippoverseInviteDialogFragment.Action> responseAction;
    @NotNull
    private final BehaviorRelay<CurrentUser> currentUserState;
    @NotNull
    private final BehaviorRelay<Chat> chatRelay;
    @NotNull
    private final BehaviorRelay<Integer> matchUserIdRelay;
    /**
     * Package-visible so SendInviteMapper can stamp the UTC time at which an invite finished
     * sending; handleResponse compares incoming invites against that stamp.
     */
    @NotNull
    final BehaviorRelay<LocalDateTime> timerRelay;
    @NotNull
    private final PublishRelay<Unit> cancelTimerRelay;
    @NotNull
    private final MutableLiveData<State> dialogState;
    @NotNull
    private final PublishRelay<KippoverseInviteDialogFragment.Action> responseState;
    @NotNull
    private final BehaviorRelay<LocalDateTime> timerState;
    @NotNull
    private final PublishRelay<Unit> cancelTimerState;

    public KippoverseInviteViewModel(
            @NotNull final KeyboardStateHolder loadingStateManager,
            @NotNull final MaintenanceErrorController maintenanceStateManager,
            @NotNull final Resources resources,
            @NotNull final ChatRepository chatsGateway,
            @NotNull final AdjustTracker analytics
    ) {
        super(loadingStateManager, maintenanceStateManager, resources);
        this.chatsGateway = chatsGateway;
        this.analytics = analytics;

        sendMessageAction = PublishRelay.create();
        responseAction = SubjectFactory.createSubject("create(...)");
        currentUserState = BehaviorRelay.create();
        chatRelay = BehaviorRelay.create();
        matchUserIdRelay = BehaviorRelay.create();
        timerRelay = BehaviorRelay.create();
        cancelTimerRelay = SubjectFactory.createSubject("create(...)");
        dialogState = new MutableLiveData<>();

        // The public state fields refer to the same relay objects as the private ones, so anything
        // accepted on responseAction, timerRelay or cancelTimerRelay reaches whoever observes the
        // getters.
        responseState = responseAction;
        timerState = timerRelay;
        cancelTimerState = cancelTimerRelay;

        // Both subscriptions attach to relays created above, so they must stay after those
        // assignments; untilCleared ties each one to the view model's lifetime.
        observeSendMessageAction();
        observeMessagesUpdates();
    }

    /**
     * Call this before sendMessage, because the send stream and the message subscription both wait
     * for a chat on chatRelay. postValue applies the state later on the main thread, so getState
     * can still return the old value just after this call.
     */
    public final void setUp(@NotNull Chat chat, int matchUserId, @NotNull State state) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        Intrinsics.checkNotNullParameter(state, "state");
        chatRelay.accept(chat);
        matchUserIdRelay.accept(matchUserId);
        getDialogState().postValue(state);
    }

    @NotNull
    @Override
    public MutableLiveData<State> getDialogState() {
        return dialogState;
    }

    /**
     * Null until the first posted state has been applied on the main thread.
     */
    @Nullable
    public final State getState() {
        return getDialogState().getValue();
    }

    @NotNull
    @Override
    public PublishRelay<KippoverseInviteDialogFragment.Action> getResponseState() {
        return responseState;
    }

    @NotNull
    @Override
    public BehaviorRelay<LocalDateTime> getTimerState() {
        return timerState;
    }

    @NotNull
    @Override
    public PublishRelay<Unit> getCancelTimerState() {
        return cancelTimerState;
    }

    public final void sendMessage(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        sendMessageAction.accept(content);
    }

    /**
     * Like setUp, this posts asynchronously, so a getState call right after it may still see the
     * previous state.
     */
    public final void setState(@NotNull State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        getDialogState().postValue(state);
    }

    private final void observeMessagesUpdates() {
        Function1 observer = new Function1() {

            @Override
            public Object invoke(Object o) {
                this.invoke((Chat) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Chat chat) {
                boolean isDirectMessage = chat.isDM();
                // DM chats are skipped entirely, so handleResponse never runs for them.
                if (!isDirectMessage) {
                    KippoverseInviteViewModel model = KippoverseInviteViewModel.this;
                    Flowable messageUpdates = KippoverseInviteViewModel.this.chatsGateway
                            .getChatMessages(chat.getChatId());
                    Function1 handler = new MessagesHandler(KippoverseInviteViewModel.this);
                    Disposable messagesSubscription = messageUpdates.subscribe(messages -> handler.invoke(messages));
                    Intrinsics.checkNotNullExpressionValue(messagesSubscription, "subscribe(...)");
                    model.untilCleared(messagesSubscription);
                }
            }
        };

        // distinctUntilChanged stops a repeated setUp with an equal chat from opening a second
        // message subscription. Each distinct non-DM chat opens its own subscription, which is
        // kept until the view model is cleared.
        Disposable subscription = chatRelay
                .distinctUntilChanged()
                .subscribe(chat -> observer.invoke(chat));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        untilCleared(subscription);
    }

    final void handleResponse(List<Message> messages) {
        // A match with no messages yet (a fresh one) has nothing to answer.
        Message message = (Message) CollectionsKt.firstOrNull(messages);
        if (message == null) return;
        // Without a stored current user, a message whose sender is not the match user counts as
        // the current user's own.
        CurrentUser currentUser = (CurrentUser) currentUserState.getValue();
        Integer matchUserId = matchUserIdRelay.getValue();
        // Messages sent by the current user do not change the dialog.
        boolean isCurrentUser = (currentUser != null && message.getSenderId() == currentUser.getId())
                || (matchUserId != null && message.getSenderId() != matchUserId);
        // Example: with match user id 7 and a current user other than 7, a message from sender 7
        // goes on to the state checks, while one from sender 9 is ignored.
        if (!isCurrentUser) {
            if (getState() == KippoverseInviteViewModel.State.PENDING) {
                Message.Type type = message.getMessageType();
                // Message types not listed here leave the state unchanged.
                switch (type) {
                    case ACCEPT_INVITE:
                        responseAction.accept(KippoverseInviteDialogFragment.Action.LAUNCH_ARCADE);
                        break;
                    case SEND_INVITE:
                        // Only an invite created after this user's own invite finished sending
                        // counts, since SendInviteMapper stamps timerRelay at that moment. Such an
                        // invite moves the dialog to INVITED and fires the cancel-timer relay.
                        if (message.getCreatedAt().isAfter(timerRelay.getValue())) {
                            getDialogState().postValue(State.INVITED);
                            cancelTimerRelay.accept(Unit.INSTANCE);
                        }
                        break;
                    case CANCEL_INVITE:
                        responseAction.accept(KippoverseInviteDialogFragment.Action.DISMISS);
                        break;
                }
            } else if (getState() == State.INVITED) {
                if (message.getMessageType() == Message.Type.CANCEL_INVITE) {
                    responseAction.accept(KippoverseInviteDialogFragment.Action.DISMISS);
                }
            } else if (getState() == State.INVITE_NOT_YET_SENT) {
                if (message.getMessageType() == Message.Type.SEND_INVITE) {
                    getDialogState().postValue(State.INVITED);
                }
            }
        }
    }

    private final void observeSendMessageAction() {
        Function1<String, ObservableSource<? extends Unit>> sendInvite =
                new Function1<String, ObservableSource<? extends Unit>>() {
                    @NotNull
                    @Override
                    public final ObservableSource<? extends Unit> invoke(@NotNull String content) {
                        Intrinsics.checkNotNullParameter(content, "content");
                        Observable<Chat> chats = KippoverseInviteViewModel.this.chatRelay;
                        Function1<Chat, CompletableSource> mapper =
                                new SendInviteMapper(KippoverseInviteViewModel.this, content);
                        // flatMapCompletable runs SendInviteMapper for each chat that chatRelay
                        // emits, starting with the latest one it replays. andThen emits Unit only
                        // after that completable completes.
                        return chats.flatMapCompletable(chat -> mapper.invoke(chat), false).andThen(Observable.just(Unit.INSTANCE));
                    }
                };
        // Sending runs on the io scheduler. switchMap disposes the previous send stream when new
        // content arrives, so only the latest sendMessage call stays live.
        Observable switched = this.sendMessageAction
                .observeOn(Schedulers.io())
                .switchMap(content -> sendInvite.invoke(content));
        Intrinsics.checkNotNullExpressionValue(switched, "switchMap(...)");
        // The handler returns true only for MatchExpiredException, after telling the dialog to
        // dismiss and logging the event. Any other error returns false and is left to
        // handleErrorAndRetry.
        Disposable subscription = this.handleErrorAndRetry(switched, new Function1<Throwable, Boolean>() {
            @NotNull
            @Override
            public final Boolean invoke(@NotNull Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                boolean handled;
                if (error instanceof MatchExpiredException) {
                    responseAction.accept(KippoverseInviteDialogFragment.Action.DISMISS);
                    Logger.log("Match expired");
                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            }
        })
                .subscribe();

        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        untilCleared(subscription);
    }

    /**
     * handleResponse acts only in INVITE_NOT_YET_SENT, PENDING and INVITED.
     */
    public enum State {
        INVITE_NOT_YET_SENT,
        PENDING,
        INVITED,
        EXPIRED,
        DISMISSED;

        /**
         * Built once from values(), so getEntries returns the same list on every call.
         */
        private static final EnumEntries<State> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<State> getEntries() {
            return ENTRIES;
        }
    }
}
