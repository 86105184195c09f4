/*
 * Wraps each CurrentUser from the database stream in Optional.Success for
 * observeCurrentUserOptional, so present users and the Empty branch share one element type.
 */
package local.user.store;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.Optional;

import org.jetbrains.annotations.NotNull;

public final class WrapUserOptional extends Lambda<Optional.Success<? extends CurrentUser>> implements Function1<CurrentUser, Optional.Success<? extends CurrentUser>> {
    public static final WrapUserOptional INSTANCE = new WrapUserOptional();

    public WrapUserOptional() {
        super(1);
    }

    @Override
    @NotNull
    public final Optional.Success<CurrentUser> invoke(@NotNull CurrentUser currentUser) {
        Intrinsics.checkNotNullParameter(currentUser, "it");
        // A new Success is created for each emission.
        return new Optional.Success<>(currentUser);
    }
}
