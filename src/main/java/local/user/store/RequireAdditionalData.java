/*
 * Unwraps the stored current-user Optional for observeAdditionalData and treats absence as an
 * error.
 */
package local.user.store;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.Optional;

import org.jetbrains.annotations.NotNull;

public final class RequireAdditionalData extends Lambda<CurrentUserAdditionalData> implements Function1<Optional<CurrentUserAdditionalData>, CurrentUserAdditionalData> {
    public static final RequireAdditionalData INSTANCE = new RequireAdditionalData();

    public RequireAdditionalData() {
        super(1);
    }

    @NotNull
    public final CurrentUserAdditionalData invoke(@NotNull Optional<CurrentUserAdditionalData> optional) {
        Intrinsics.checkNotNullParameter(optional, "it");
        // Only Success yields a value, and the wrapped value is returned as it is.
        if (optional instanceof Optional.Success) {
            return (CurrentUserAdditionalData) ((Optional.Success) optional).value;
        }
        // Thrown inside Observable.map, this exception becomes the stream's onError, so consumers
        // of observeAdditionalData receive NoUserInDatabaseException while signed out.
        throw new NoUserInDatabaseException();
    }
}
