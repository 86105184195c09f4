/*
 * Function reference bound to a BehaviorRelay. invoke casts its argument to FeatureFlags, pushes
 * it into the relay with accept and returns Unit, so the repository can hand each loaded flags
 * object straight to the relay.
 */
package app.flags.repository;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.FeatureFlags;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.jakewharton.rxrelay2.BehaviorRelay;

import androidx.annotation.NonNull;

public final class FlagsConsumerAdapter extends FunctionReferenceImpl implements Function1 {
    public FlagsConsumerAdapter(Object obj) {
        // Records arity 1, the relay as receiver, and the name and signature of the referenced
        // accept method.
        super(1, obj, BehaviorRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        acceptFlags((FeatureFlags) obj);
        return Unit.INSTANCE;
    }

    public final void acceptFlags(@NonNull FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(featureFlags, "p0");
        ((BehaviorRelay) this.receiver).accept(featureFlags);
    }
}
