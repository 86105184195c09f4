/*
 * Turns each list of chat messages from the view model's message stream into a handleResponse call
 * on that same view model, returning Unit so it can serve as a Function1 subscriber.
 */
package com.selvavel.kippo.app.screen.main.chat.conversation;

import com.selvavel.kippo.domain.entities.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MessagesHandler extends Lambda implements Function1 {
    public final KippoverseInviteViewModel viewModel;

    public MessagesHandler(KippoverseInviteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * The untyped bridge casts its argument to a message list and delegates to the typed invoke.
     */
    @Override
    public Object invoke(Object o) {
        invoke((List<Message>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Message> messages) {
        this.viewModel.handleResponse(messages);
    }
}
