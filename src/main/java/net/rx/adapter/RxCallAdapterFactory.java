/*
 * A Retrofit call adapter factory that asks RxJava2CallAdapterFactory for an adapter and hands any
 * match to the subclass's wrapCallAdapter. When the default factory does not handle a return type,
 * get returns null, and Retrofit then tries its other factories.
 */
package net.rx.adapter;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * An abstract [CallAdapter.Factory] implementation that lets subclasses wrap the call adapters
 * of a default factory.
 */
public abstract class RxCallAdapterFactory extends CallAdapter.Factory  {
    /**
     * Created once for each factory instance and reused for every lookup.
     */
    public final RxJava2CallAdapterFactory defaultFactory = RxJava2CallAdapterFactory.create();

    @Override
    @Nullable
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        CallAdapter callAdapter = this.defaultFactory.get(returnType, annotations, retrofit);
        // wrapCallAdapter is only called with a non-null adapter, so subclasses never have to
        // handle a missing one.
        return callAdapter != null ? this.wrapCallAdapter(callAdapter, returnType, retrofit) : null;
    }

    @NonNull
    public abstract CallAdapter<?, ?> wrapCallAdapter(@NonNull CallAdapter<?, ?> callAdapter, @NonNull Type returnType, @NonNull Retrofit retrofit);
}
