package app.auth.token;

import b20.h_2;

import cn.l_2;

import dn.k0_2;
import dn.m0_2;

import em.r0_2;

/**
 * Takes the time from a cached token and time pair, and feeds cachedTokenTime.
 */
public final class CachedTimeSelector extends m0_2 implements l_2 {
    public static final CachedTimeSelector INSTANCE = new CachedTimeSelector();

    public CachedTimeSelector() {
        super(1);
    }

    public final h_2 invoke(@st.l_2 r0_2<String, h_2> it) {
        k0_2.p(it, "it");
        return it.b;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((r0_2) o);
    }
}
