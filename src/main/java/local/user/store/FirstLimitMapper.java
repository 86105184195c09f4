/*
 * Reduces the list of daily-consumables rows for one user to an Optional of its first row, which
 * getCurrentUserFromDB uses before combining it with the user and games.
 */
package local.user.store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import app.database.entity.DailyConsumablesEntity;
import app.di.OptionalFactory;
import app.di.Optional;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FirstLimitMapper extends Lambda implements Function1 {
    public static final FirstLimitMapper INSTANCE = new FirstLimitMapper();

    public FirstLimitMapper() {
        super(1);
    }

    @NotNull
    public final Optional<DailyConsumablesEntity> invoke(@NotNull List<DailyConsumablesEntity> list) {
        Intrinsics.checkNotNullParameter(list, "cons");
        // getOrNull yields null for an empty list instead of throwing, and that null or the first
        // row goes to OptionalFactory.of; rows after index 0 are ignored.
        return OptionalFactory.of(CollectionsKt.getOrNull(list, 0));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
