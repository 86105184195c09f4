/*
 * Pairs the optional daily-consumables row with a flag telling whether the user has any premium.
 * clearCurrentUser feeds it to Single.zip and reads the pair to decide whether to decrement.
 */
package local.user.store;

import kotlin.jvm.functions.Function2;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import app.di.Optional;

import app.database.entity.DailyConsumablesEntity;

import org.jetbrains.annotations.NotNull;

public final class LimitPremiumZipper extends Lambda implements Function2 {
    public static final LimitPremiumZipper INSTANCE = new LimitPremiumZipper();

    public LimitPremiumZipper() {
        super(2);
    }

    @NotNull
    public final Pair<Optional<DailyConsumablesEntity>, Boolean> invoke(@NotNull Optional<DailyConsumablesEntity> optional, @NotNull CurrentUser currentUser) {
        Intrinsics.checkNotNullParameter(optional, "limitOpt");
        Intrinsics.checkNotNullParameter(currentUser, "user");
        // Only the premium flag is kept from the user, as a boxed Boolean; for example, a user
        // whose getHasAnyPremium is false gives Pair(limitOpt, false).
        return new Pair<>(optional, Boolean.valueOf(currentUser.getHasAnyPremium()));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Optional) o, (CurrentUser) o1);
    }
}
