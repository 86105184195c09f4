/*
 * Maps each interval tick to the current date for observeToday, ignoring the tick count.
 */
package local.user.store;

import org.threeten.bp.LocalDate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TimerToday extends Lambda<LocalDate> implements Function1<Long, LocalDate> {
    public static final TimerToday INSTANCE = new TimerToday();

    public TimerToday() {
        super(1);
    }

    @Override
    @NotNull
    public final LocalDate invoke(@NotNull Long l) {
        Intrinsics.checkNotNullParameter(l, "it");
        // Reads the system clock in the default zone on each call, so the first tick after
        // midnight yields the new date.
        return LocalDate.now();
    }
}
