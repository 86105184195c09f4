/*
 * Declares the streams that a conversation container screen observes: the matched User, which
 * inner screen to show, Unit back-navigation commands, an Integer match update, a MatchState and
 * an events-enabled flag.
 */
package com.selvavel.kippo.app.screen.main.chat.conversation;

import com.selvavel.kippo.domain.entities.MatchState;
import com.selvavel.kippo.domain.entities.User;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ConversationContainerFacade {

    @NotNull
    Observable<User> getMatchedUserState();

    @NotNull
    Observable<ConversationContainerViewModel.InnerScreen> getInnerScreenState();

    @NotNull
    Observable<Unit> getNavigateBackCommand();

    @NotNull
    Observable<Integer> getUpdateMatchState();

    @NotNull
    Observable<MatchState> getPermaMatchState();

    @NotNull
    Observable<Boolean> getEventEnabledState();
}
