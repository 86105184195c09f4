/*
 * Declares what a conversation screen consumes: a Unit command to show match expiry, an Integer
 * update, a Kippoverse-enabled flag and the conversation State.
 */
package com.selvavel.kippo.app.screen.main.chat.conversation;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ConversationFacade {

    @NotNull
    Observable<Unit> getShowMatchExpiredCommand();

    @NotNull
    Observable<Integer> getDmToMatchUpdateState();

    @NotNull
    Observable<Boolean> isKippoverseEnabled();

    @NotNull
    Observable<ConversationViewModel.State> getConversationState();
}
