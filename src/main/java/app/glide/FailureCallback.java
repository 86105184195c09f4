package app.glide;

import cn.l_2;

import com.bumptech.glide.load.data.DataFetcher;

import dn.k0_2;
import dn.m0_2;

import em.n2_2;

import java.io.InputStream;

/**
 * Error handler for the path lookup. It reports through the callback captured at construction, not
 * the fetcher's field, so it still fires after b has cleared that field.
 */
public final class FailureCallback extends m0_2 implements l_2 {
    @Override
    public Object invoke(Object object) {
        invoke((Throwable) object);
        return n2_2.a;
    }

    public final void invoke(@st.l_2 Throwable it) {
        k0_2.p(it, "it");
        // Any lookup error is wrapped in a RuntimeException before it reaches Glide.
        callback.onLoadFailed(new RuntimeException(it));
    }

    public final DataFetcher.DataCallback<? super InputStream> callback;

    public FailureCallback(DataFetcher.DataCallback<? super InputStream> callback) {
        super(1);
        this.callback = callback;
    }
}
