/*
 * Packs the present user, the optional daily-consumables row and today's date into one
 * FeedLimitDataWrapper. getDailyConsumables hands it to Flowable.combineLatest, which calls it
 * each time any of the three sources emits, once all of them have emitted at least once.
 */
package local.user.store;

import org.threeten.bp.LocalDate;

import kotlin.jvm.functions.Function3;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.Optional;
import app.database.entity.DailyConsumablesEntity;

import org.jetbrains.annotations.NotNull;

import local.user.store.LocalUserDataStoreImpl.FeedLimitDataWrapper;

public final class FeedWrapperFactory extends Lambda implements Function3 {
    public static final FeedWrapperFactory INSTANCE = new FeedWrapperFactory();

    public FeedWrapperFactory() {
        // super(3) records an arity of three arguments.
        super(3);
    }

    @NotNull
    public final FeedLimitDataWrapper invoke(@NotNull CurrentUser currentUser, @NotNull Optional<DailyConsumablesEntity> optional, @NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(currentUser, "user");
        Intrinsics.checkNotNullParameter(optional, "dailyConsumablesOpt");
        Intrinsics.checkNotNullParameter(localDate, "today");
        return new FeedLimitDataWrapper(currentUser, optional, localDate);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Untyped Function3 entry point; the argument order must match the combineLatest sources:
        // user, optional row, date.
        return invoke((CurrentUser) o, (Optional) o1, (LocalDate) o2);
    }
}
