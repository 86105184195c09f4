/*
 * Mixes LiveData and Rx for an invite dialog: its State lives in a MutableLiveData that callers
 * can also write, while responses, timer cancellations and LocalDateTime timer values come as
 * Observables.
 */
package com.selvavel.kippo.app.screen.main.chat.conversation;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import org.threeten.bp.LocalDateTime;

public interface KippoArcadeInviteFacade {
    @NotNull
    MutableLiveData<KippoverseInviteViewModel.State> getDialogState();

    @NotNull
    Observable<KippoverseInviteDialogFragment.Action> getResponseState();

    @NotNull
    Observable<Unit> getCancelTimerState();

    @NotNull
    Observable<LocalDateTime> getTimerState();
}
