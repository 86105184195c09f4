/*
 * A Retrofit call adapter that delegates to another adapter producing RxJava types and lets
 * subclasses transform the result. adapt runs the wrapped adapter, then checks the runtime type
 * and sends an Observable to adaptObservable, a Single to adaptSingle and a Completable to
 * adaptCompletable. Any other result is returned unchanged. responseType returns the type given to
 * the constructor rather than the wrapped adapter's own.
 */
package net.rx.adapter;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * An abstract [CallAdapter] implementation for wrapping around a call that returns an [Observable],
 * [Single], or [Completable], and modifying the behavior of `adapt`.
 */
public abstract class RxCallAdapterWrapper<TReturn> implements CallAdapter<TReturn, Object> {
    @NonNull
    public final CallAdapter<TReturn, ?> callAdapter;
    @NonNull
    public final Type type;

    public RxCallAdapterWrapper(@NonNull CallAdapter<TReturn, ?> rxCallAdapter, @NonNull Type responseType) {
        Intrinsics.checkNotNullParameter(rxCallAdapter, "rxCallAdapter");
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        this.callAdapter = rxCallAdapter;
        this.type = responseType;
    }

    @Override
    @NonNull
    public Type responseType() {
        return this.type;
    }

    @NonNull
    public abstract Observable<?> adaptObservable(@NonNull Observable<?> observable);

    @NonNull
    public abstract Single<?> adaptSingle(@NonNull Single<?> single);

    @NonNull
    public abstract Completable adaptCompletable(@NonNull Completable completable);

    @Override
    @NonNull
    public Object adapt(@NonNull Call<TReturn> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        Object adapted = this.callAdapter.adapt(call);
        // Observable, Single and Completable are separate classes, so at most one branch matches.
        // Other types, such as Flowable or Maybe, skip all three hooks.
        if (adapted instanceof Observable) {
            Intrinsics.checkNotNull(adapted);
            adapted = this.adaptObservable((Observable<?>)adapted);
        } else if (adapted instanceof Single) {
            Intrinsics.checkNotNull(adapted);
            adapted = this.adaptSingle((Single<?>)adapted);
        } else if (adapted instanceof Completable) {
            Intrinsics.checkNotNull(adapted);
            adapted = this.adaptCompletable((Completable)adapted);
        }

        // Throws if the wrapped adapter or a hook produced null, so callers always get a non-null
        // object.
        Intrinsics.checkNotNull(adapted);
        return adapted;
    }
}
