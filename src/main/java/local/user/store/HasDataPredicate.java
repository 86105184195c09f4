/*
 * Reports whether the stored current-user Optional holds a value; isSignedIn maps each preference
 * emission through it.
 */
package local.user.store;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.Optional;

import org.jetbrains.annotations.NotNull;

public final class HasDataPredicate extends Lambda implements Function1 {
    public static final HasDataPredicate INSTANCE = new HasDataPredicate();

    public HasDataPredicate() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull Optional<CurrentUserAdditionalData> optional) {
        Intrinsics.checkNotNullParameter(optional, "it");
        // Only Optional.Success counts as signed in; Optional.Empty or any other Optional subtype
        // gives false.
        return Boolean.valueOf(optional instanceof Optional.Success);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Optional) o);
    }
}
