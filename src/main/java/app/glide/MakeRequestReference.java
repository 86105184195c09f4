package app.glide;

import cn.l_2;

import dn.g0_2;
import dn.k0_2;

import em.n2_2;

/**
 * Forwards each resolved path to makeNewRequest on its bound fetcher, starting one HTTP call per
 * path.
 */
public final class MakeRequestReference extends g0_2 implements l_2 {
    public final void onUrl(@st.l_2 String path) {
        k0_2.p(path, "p0");
        ((OkHttpStreamFetcher) receiver).makeNewRequest(path);
    }

    /**
     * obj must be an OkHttpStreamFetcher, or onUrl throws ClassCastException.
     */
    public MakeRequestReference(Object obj) {
        super(1, obj, OkHttpStreamFetcher.class, "makeNewRequest", "makeNewRequest(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        onUrl((String) object);
        return n2_2.a;
    }
}
