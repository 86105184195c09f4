package com.selvavel.kippo.app.screen.main.chat.matches;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only side of ConversationsViewModel used by the matches screen.
 */
public interface MatchesFacade {
    
    /**
     * Hot observable which emits the list of conversations.
     */
    @NotNull
    public Observable<List<ConversationViewData>> getConversationState();
    
    /**
     * Hot observable which emmits events for viewing the protip.
     */
    @NotNull
    public Observable<Unit> getShowProtipCommand();
}
