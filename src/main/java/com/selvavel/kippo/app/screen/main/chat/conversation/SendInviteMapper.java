/*
 * Maps a chat to the completable that sends the stored content to it as a SEND_INVITE message.
 * When the send succeeds, it records the current UTC time on the view model's timerRelay, and
 * handleResponse later uses that time to judge incoming invites.
 */
package com.selvavel.kippo.app.screen.main.chat.conversation;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import com.selvavel.kippo.domain.entities.Message;
import com.selvavel.kippo.domain.entities.chat.Chat;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SendInviteMapper extends Lambda<CompletableSource> implements Function1<Chat, CompletableSource> {
    public final KippoverseInviteViewModel viewModel;
    public final String content;

    public SendInviteMapper(KippoverseInviteViewModel viewModel, String content) {
        super(1);
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public final CompletableSource invoke(@NotNull Chat chat) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        KippoverseInviteViewModel model = this.viewModel;
        // The timer is stamped only on successful completion, so a failed send leaves timerRelay
        // holding its previous value.
        Completable completable = model.chatsGateway.sendMessage(this.content, chat, Message.Type.SEND_INVITE)
                .doOnComplete(() -> startTimer(model));
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        // The send is wrapped in the view model's maintenance handling before being handed back to
        // flatMapCompletable.
        return model.handleMaintenance(completable);
    }

    private static final void startTimer(KippoverseInviteViewModel kippoverseInviteViewModel) {
        Intrinsics.checkNotNullParameter(kippoverseInviteViewModel, "this$0");
        // The time is taken in UTC, so every stamp uses the same offset whatever the device's
        // zone.
        kippoverseInviteViewModel.timerRelay.accept(LocalDateTime.now(ZoneOffset.UTC));
    }
}
