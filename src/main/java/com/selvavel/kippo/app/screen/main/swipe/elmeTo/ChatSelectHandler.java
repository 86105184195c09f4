package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import cn.Function1;

import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewData;
import com.selvavel.kippo.domain.entities.chat.Chat;

import dn.Intrinsics;
import dn.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import st.NotNull;

/**
 * Maps each chat to a Completable whose action publishes a match-created event through this
 * fragment's people relay.
 */
public final class ChatSelectHandler extends Lambda<CompletableSource> implements Function1<Chat, CompletableSource> {
    /**
     * The handler keeps this fragment reachable for as long as the handler itself is referenced.
     */
    public final ElmeToFragment fragment;

    public ChatSelectHandler(ElmeToFragment elmeToFragment) {
        super(1);
        this.fragment = elmeToFragment;
    }

    @Override
    public final CompletableSource invoke(@NotNull Chat chat) {
        Intrinsics.p(chat, "chat");
        return Completable.S(() -> notifyMatchCreated(this.fragment, chat));
    }

    // Publishes a match-created event for the chat
    public static final void notifyMatchCreated(ElmeToFragment elmeToFragment, Chat chat) {
        Intrinsics.p(elmeToFragment, "this$0");
        Intrinsics.p(chat, "$chat");
        ElmeToFragment.accessPeopleRelay(elmeToFragment).accept(new PeopleViewData.MatchCreatedViewData(chat));
    }
}
