package app.transport.scheduling;

import y7.a_2;

@a_2
@y7.f_2("com.google.android.datatransport.runtime.time.WallTime")
@y7.g_2
public final class WallClockFactory implements y7.c_2<d8.g_2> {
    public final zl.c_2<g8.a_2> clockProvider;

    public WallClockFactory(zl.c_2<g8.a_2> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override // zl.c_2
    public d8.g_2 get() {
        return provideWallClock(this.clockProvider.get());
    }

    public static WallClockFactory create(zl.c_2<g8.a_2> clockProvider) {
        return new WallClockFactory(clockProvider);
    }

    public static d8.g_2 provideWallClock(g8.a_2 clock) {
        return y7.e_2.f(d8.g_2.f(clock));
    }
}
