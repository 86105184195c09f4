/*
 * Holds the matches screen state and exposes it through MatchesFacade as two hot streams backed by
 * PublishRelays. setList pushes a new conversation list to subscribers of getConversationState.
 * checkProtipState emits a protip command only when the chat repository reports no pending
 * matches. The relays keep no last value, so a subscriber sees only emissions made after it
 * subscribes.
 */
package com.selvavel.kippo.app.screen.main.chat.matches;

import android.content.res.Resources;

import app.chat2.ChatRepository;
import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;
import app.screen.base.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.jakewharton.rxrelay2.PublishRelay;

public final class ConversationsViewModel
        extends BaseViewModel
        implements MatchesFacade {

    @NotNull
    private final ChatRepository chatsGateway;
    @NotNull
    private final Observable<Unit> showProtipCommand;
    /**
     * Private write side of showProtipCommand; callers get only the Observable, so they can
     * subscribe but not emit.
     */
    @NotNull
    private final PublishRelay<Unit> showProtipCommandRelay;
    
    @NotNull
    private final Observable<List<ConversationViewData>> conversationState;
    /**
     * Write side of conversationState; a PublishRelay never signals error or completion, so the
     * list stream stays open.
     */
    @NotNull
    private final PublishRelay<List<ConversationViewData>> chatListRelay;

    public ConversationsViewModel(
            @NotNull KeyboardStateHolder loadingStateManager,
            @NotNull MaintenanceErrorController maintenanceStateManager,
            @NotNull Resources resources,
            @NotNull ChatRepository chatsGateway) {
        
        super(loadingStateManager, maintenanceStateManager, resources);
        
        Intrinsics.checkNotNullParameter(loadingStateManager, "loadingStateManager");
        Intrinsics.checkNotNullParameter(maintenanceStateManager, "maintenanceStateManager");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(chatsGateway, "chatsGateway");
        
        this.chatsGateway = chatsGateway;
        
        PublishRelay<Unit> commandRelay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(commandRelay, "create(...)");
        this.showProtipCommandRelay = commandRelay;
        
        PublishRelay<List<ConversationViewData>> listRelay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(listRelay, "create(...)");
        this.chatListRelay = listRelay;
        
        // Both public streams are the relays themselves typed as Observable, not copies or derived
        // streams.
        this.showProtipCommand = this.showProtipCommandRelay;
        this.conversationState = this.chatListRelay;
    }
    
    @NotNull
    @Override
    public Observable<List<ConversationViewData>> getConversationState() {
        return this.conversationState;
    }
    
    public final void checkProtipState() {
        // With pending matches nothing is emitted; with none, a single Unit goes to every current
        // subscriber.
        if (!this.chatsGateway.hasPendingMatches()) {
            this.showProtipCommandRelay.accept(Unit.INSTANCE);
        }
    }
    
    @Override
    @NotNull
    public Observable<Unit> getShowProtipCommand() {
        return this.showProtipCommand;
    }
    
    public final void setList(@NotNull List<ConversationViewData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Each call emits the given list as it is; if no one is subscribed, the list is dropped.
        this.chatListRelay.accept(data);
    }
    
    public final void setProtipShown() {
        this.chatsGateway.connect();
    }
}
