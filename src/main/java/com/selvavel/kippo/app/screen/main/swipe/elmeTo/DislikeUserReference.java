/*
 * Exposes a view model's dislike as a Kotlin function from User to Completable. The untyped invoke
 * casts its argument and delegates to the typed overload, which checks for null and calls
 * accessDislike on the receiver.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.User;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

// Reference to ElmeToFragment.dislike
public final class DislikeUserReference extends FunctionReferenceImpl implements Function1 {
    public DislikeUserReference(Object obj) {
        // Only records the receiver and the dislike signature; the receiver is not checked until
        // the first invoke casts it.
        super(1, obj, ElmeToViewModel.class, "dislike", "dislike(Lcom/selvavel/kippo/domain/entities/User;)Lio/reactivex/Completable;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // A non-User argument fails here with ClassCastException.
        return invoke((User) p0);
    }

    @NotNull
    public final Completable invoke(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "p0");
        // The receiver must be a ElmeToFragment, or this cast fails.
        return ElmeToViewModel.accessDislike((ElmeToViewModel) this.receiver, user);
    }
}
