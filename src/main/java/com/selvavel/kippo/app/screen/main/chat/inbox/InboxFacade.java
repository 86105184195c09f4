/*
 * Read-only contract for an inbox screen: one stream of row lists and one stream of signals asking
 * for a protip to be shown.
 */
package com.selvavel.kippo.app.screen.main.chat.inbox;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface InboxFacade {

    @NotNull
    public Observable<List<InboxViewData>> getInboxState();

    @NotNull
    public Observable<Unit> getShowProtipCommand();
}
