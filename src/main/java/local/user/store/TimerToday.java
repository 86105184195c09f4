package local.user.store;

import b20.LocalDate;

import cn.Function1;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

/**
 * Ignores the tick value and reads the clock on each call.
 */
public final class TimerToday extends Lambda<LocalDate> implements Function1<Long, LocalDate> {
    public static final TimerToday INSTANCE = new TimerToday();

    public TimerToday() {
        super(1);
    }

    @Override
    @NotNull
    public final LocalDate invoke(@NotNull Long l) {
        Intrinsics.checkNotNullParameter(l, "it");
        return LocalDate.now();
    }
}
