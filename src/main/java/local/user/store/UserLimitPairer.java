/*
 * Pairs the current user with the optional limit row for Single.zip in markUserInactive, whose
 * writer then unpacks the pair.
 */
package local.user.store;

import kotlin.jvm.functions.Function2;

import com.selvavel.kippo.domain.entities.CurrentUser;

import app.database.entity.DailyConsumablesEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import app.di.Optional;

import org.jetbrains.annotations.NotNull;

public final class UserLimitPairer extends Lambda implements Function2 {
    public static final UserLimitPairer INSTANCE = new UserLimitPairer();

    public UserLimitPairer() {
        super(2);
    }

    @NotNull
    public final Pair<CurrentUser, Optional<DailyConsumablesEntity>> invoke(@NotNull CurrentUser currentUser, @NotNull Optional<DailyConsumablesEntity> optional) {
        Intrinsics.checkNotNullParameter(currentUser, "user");
        Intrinsics.checkNotNullParameter(optional, "limitOpt");
        // The order matters: LimitWriter reads getFirst as the user and getSecond as the row, so
        // swapping them breaks its casts.
        return new Pair<>(currentUser, optional);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Untyped entry point; arguments of the wrong type fail with ClassCastException.
        return invoke((CurrentUser) o, (Optional) o1);
    }
}
