/*
 * Turns a chat into a deferred Completable that, once subscribed, posts a match-created item for
 * that chat on the view model's people relay. Nothing is posted when invoke runs, and each
 * subscription posts again.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewData;
import com.selvavel.kippo.domain.entities.chat.Chat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import org.jetbrains.annotations.NotNull;

public final class ChatSelectHandler extends Lambda<CompletableSource> implements Function1<Chat, CompletableSource> {
    public final ElmeToViewModel fragment;

    public ChatSelectHandler(ElmeToViewModel elmeToFragment) {
        super(1);
        this.fragment = elmeToFragment;
    }

    @Override
    public final CompletableSource invoke(@NotNull Chat chat) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        // fromAction delays the relay call until subscription, so building the Completable has no
        // side effect; a Completable that is never subscribed never posts.
        return Completable.fromAction(() -> notifyMatchCreated(this.fragment, chat));
    }

    // Publishes a match-created event for the chat
    public static final void notifyMatchCreated(ElmeToViewModel elmeToFragment, Chat chat) {
        Intrinsics.checkNotNullParameter(elmeToFragment, "this$0");
        Intrinsics.checkNotNullParameter(chat, "$chat");
        // accessPeopleRelay reaches the relay held by the view model, and the chat is wrapped so
        // observers of that relay receive a MatchCreatedViewData item.
        ElmeToViewModel.accessPeopleRelay(elmeToFragment).accept(new PeopleViewData.MatchCreatedViewData(chat));
    }
}
