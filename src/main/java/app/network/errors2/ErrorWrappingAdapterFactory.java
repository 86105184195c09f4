/*
 * Hooks an ErrorMapper into Retrofit's RxJava call adaptation. Each call adapter passed to
 * wrapCallAdapter is wrapped in an ErrorWrappingCallAdapter, which keeps the original adapter and
 * its response type. That wrapper routes each adapted Completable, Observable or Single through
 * the matching ErrorMapper method. One ErrorMapper instance is shared by the factory and by every
 * adapter it creates.
 */
package app.network.errors2;

import app.errors.ErrorMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import net.rx.adapter.RxCallAdapterFactory;
import net.rx.adapter.RxCallAdapterWrapper;

import org.jetbrains.annotations.NotNull;

/**
 * A call adapter factory that wraps all calls with an error-handling call wrapper.
 */
public final class ErrorWrappingAdapterFactory extends RxCallAdapterFactory {

    @NotNull
    public final ErrorMapper errorCallWrapper;

    public ErrorWrappingAdapterFactory(@NotNull ErrorMapper errorConverterCallWrapper) {
        super();
        this.errorCallWrapper = errorConverterCallWrapper;
    }

    @Override
    @NotNull
    public CallAdapter<?, ?> wrapCallAdapter(@NotNull CallAdapter<?, ?> rxAdapter,
                                             @NotNull Type returnType,
                                             @NotNull Retrofit retrofit) {
        // The response type is taken from the wrapped adapter rather than from returnType, so the
        // wrapper reports the same body type as the adapter it wraps.
        Type type = rxAdapter.responseType();
        return new ErrorWrappingCallAdapter(rxAdapter, type, errorCallWrapper);
    }

    /**
     * Wrapper of a CallAdapter that passes the adapted streams through the error converter.
     *
     * @param <TReturn> return value type
     */
    public static final class ErrorWrappingCallAdapter<TReturn> extends RxCallAdapterWrapper<TReturn> {

        @NotNull
        public final ErrorMapper errorCallWrapper;

        public ErrorWrappingCallAdapter(@NotNull CallAdapter<TReturn, ?> rxCallAdapter,
                                        @NotNull Type responseType,
                                        @NotNull ErrorMapper errorConverterCallWrapper) {
            super(rxCallAdapter, responseType);
            this.errorCallWrapper = errorConverterCallWrapper;
        }

        @Override
        @NotNull
        public Completable adaptCompletable(@NotNull Completable original) {
            // Only the stream is handed over here; how errors are mapped is decided inside
            // ErrorMapper.
            return errorCallWrapper.mapCompletable(original);
        }

        @Override
        @NotNull
        public Observable<?> adaptObservable(@NotNull Observable<?> original) {
            // Observable and Single streams take the same route through their own ErrorMapper
            // methods.
            return errorCallWrapper.mapObservable(original);
        }

        @Override
        @NotNull
        public Single<?> adaptSingle(@NotNull Single<?> original) {
            return errorCallWrapper.mapSingle(original);
        }
    }
}
