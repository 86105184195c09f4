package app.feed;

import cn.Function1;

import com.selvavel.kippo.domain.errors.general.BackendApiException;

import dn.Intrinsics;
import dn.Lambda;

import io.reactivex.c_2;
import io.reactivex.i_2;

import o20.Logger2;

/**
 * Holds no state, so the single INSTANCE can be reused.
 */
public final class ApiErrorHandler extends Lambda<i_2> implements Function1<Throwable, i_2> {
    public static final ApiErrorHandler INSTANCE = new ApiErrorHandler();

    public ApiErrorHandler() {
        super(1);
    }

    @Override
    public final i_2 invoke(@st.NonNull2 Throwable throwable) {
        Intrinsics.p(throwable, "it");
        BackendApiException backendApiException = throwable instanceof BackendApiException ? (BackendApiException) throwable : null;
        // Gateway errors from the backend are kept for c_2.Q. Any other failure is logged and
        // replaced by c_2.t().
        if (backendApiException != null ? backendApiException.isGatewayError() : false) {
            return c_2.Q(throwable);
        }
        Logger2.e("Error occurred: " + throwable);
        return c_2.t();
    }
}
