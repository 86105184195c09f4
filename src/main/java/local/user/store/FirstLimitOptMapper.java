/*
 * Builds an Optional of the first daily-consumables row directly, and dailyConsumablesFlow applies
 * it to each list emitted for the signed-in user.
 */
package local.user.store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.database.entity.DailyConsumablesEntity;
import app.di.Optional;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FirstLimitOptMapper extends Lambda implements Function1 {
    public static final FirstLimitOptMapper INSTANCE = new FirstLimitOptMapper();

    @NotNull
    public final Optional<DailyConsumablesEntity> invoke(@NotNull List<DailyConsumablesEntity> list) {
        Intrinsics.checkNotNullParameter(list, "feedLimitList");
        // An empty list gives the shared Optional.Empty.INSTANCE; otherwise Success wraps index 0,
        // so with two rows the second is dropped.
        return list.isEmpty() ? Optional.Empty.INSTANCE : new Optional.Success<>(list.get(0));
    }

    public FirstLimitOptMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
