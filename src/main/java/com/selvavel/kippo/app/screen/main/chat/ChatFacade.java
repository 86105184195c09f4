/*
 * Declares the reactive streams that a chat screen observes: counts for new matches, replies and
 * inbox, delete and dating flags, the inner screen to show, and Unit refresh signals.
 */
package com.selvavel.kippo.app.screen.main.chat;

import com.selvavel.kippo.app.screen.main.chat.matches.ConversationViewData;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ChatFacade {

    @NotNull
    Observable<Boolean> getDeleteState();

    @NotNull
    Observable<ChatViewModel.InnerScreen> getInnerScreenState();

    @NotNull
    Observable<Integer> getNewMatchesCountState();

    @NotNull
    Observable<Integer> getReplyCountState();

    @NotNull
    Observable<Integer> getInboxCountState();

    /**
     * Each emission pairs a conversation with an Integer whose meaning is set by the
     * implementation.
     */
    @NotNull
    Observable<Pair<ConversationViewData, Integer>> getDeleteConversationState();

    @NotNull
    Observable<Boolean> isDatingState();

    @NotNull
    Observable<Unit> getRefreshState();
}
