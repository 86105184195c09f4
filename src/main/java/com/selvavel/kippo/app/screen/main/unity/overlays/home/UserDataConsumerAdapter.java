/*
 * Wraps a relay as a one-argument function that pushes additional user data into it and returns
 * Unit.
 */
package com.selvavel.kippo.app.screen.main.unity.overlays.home;

import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

import com.jakewharton.rxrelay2.BehaviorRelay;

// Bound reference to the relay's accept method.
public final class UserDataConsumerAdapter extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        // The untyped entry casts to CurrentUserAdditionalData, so a value of any other type fails
        // with ClassCastException before it reaches the relay.
        invoke((CurrentUserAdditionalData) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull CurrentUserAdditionalData value) {
        ((BehaviorRelay) this.receiver).accept(value);
    }

    public UserDataConsumerAdapter(Object relay) {
        // Arity 1, the relay as bound receiver, and BehaviorRelay's accept name and JVM signature
        // describe the referenced member.
        super(1, relay, BehaviorRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }
}
