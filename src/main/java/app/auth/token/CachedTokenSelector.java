package app.auth.token;

import b20.h_2;

import cn.l_2;

import dn.k0_2;
import dn.m0_2;

import em.r0_2;

/**
 * Takes the token from a cached token and time pair, and feeds cachedToken.
 */
public final class CachedTokenSelector extends m0_2 implements l_2 {
    public static final CachedTokenSelector INSTANCE = new CachedTokenSelector();

    public CachedTokenSelector() {
        super(1);
    }

    public final String invoke(@st.l_2 r0_2<String, h_2> it) {
        k0_2.p(it, "it");
        return it.a;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((r0_2) o);
    }
}
