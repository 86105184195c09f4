package app.feed;

import cn.Function1;

import com.selvavel.kippo.domain.errors.general.BackendApiException;

import dn.Intrinsics;
import dn.Lambda;

import io.reactivex.c_2;
import io.reactivex.i_2;

import o20.Logger2;

/**
 * A shared INSTANCE is enough because this holds no state.
 */
public final class ApiErrorCompletable extends Lambda<i_2> implements Function1<Throwable, i_2> {
    public static final ApiErrorCompletable INSTANCE = new ApiErrorCompletable();

    public ApiErrorCompletable() {
        super(1);
    }

    @Override
    public final i_2 invoke(@st.NonNull2 Throwable throwable) {
        Intrinsics.p(throwable, "it");
        BackendApiException backendApiException = throwable instanceof BackendApiException ? (BackendApiException) throwable : null;
        // Only backend gateway errors go to c_2.Q. Every other throwable, backend or not, is
        // logged and turned into c_2.t().
        if (backendApiException != null ? backendApiException.isGatewayError() : false) {
            return c_2.Q(throwable);
        }
        Logger2.e("Error occurred: " + throwable);
        return c_2.t();
    }
}
