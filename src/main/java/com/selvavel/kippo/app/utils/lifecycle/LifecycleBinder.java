/*
 * Contract for tying RxJava subscriptions to an Android lifecycle. Disposables are handed to
 * withinLifecycle or disposeOnStop, or to withinResumedLifecycle or disposeOnPause, and the
 * observe overloads subscribe on the caller's behalf. LifecycleBinderDefaults supplies the shared
 * bodies. Each observe helper moves delivery to the main thread, subscribes, and passes the
 * Disposable to withinLifecycle. disposeWithStop and disposeWithPause only forward to the matching
 * dispose method. LifecycleBinderImpl and LifecycleCallbackBinder both route through these
 * helpers.
 */
package com.selvavel.kippo.app.utils.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public interface LifecycleBinder {
    void withinLifecycle(@NotNull Disposable value);

    void withinResumedLifecycle(@NotNull Disposable value);

    void disposeOnStop(@NotNull Disposable value);

    void disposeOnPause(@NotNull Disposable value);

    <T> void observe(@NotNull Observable<T> value);

    <T> void observe(
            @NotNull Observable<T> value,
            @NotNull Function1<? super T, Unit> onNext
    );

    <T> void observe(
            @NotNull Single<T> value,
            @NotNull Function1<? super T, Unit> onNext
    );

    /**
     * The helpers take the binder as an explicit argument, so every implementation shares one body
     * rather than repeating the subscribe-and-bind steps.
     */
    final class LifecycleBinderDefaults {
        public static <T> void observeWithinLifecycle(
                @NotNull LifecycleBinder binder,
                @NotNull Observable<T> $receiver
        ) {
            // observeOn changes only the thread where items are delivered, while the subscription
            // itself starts on the caller's thread. With no onNext, the stream runs only for its
            // side effects.
            Disposable disposable = $receiver.observeOn(AndroidSchedulers.mainThread()).subscribe();
            binder.withinLifecycle(disposable);
        }

        public static <T> void observeNextWithinLifecycle(
                @NotNull LifecycleBinder binder,
                @NotNull Observable<T> $receiver,
                @NotNull Function1<? super T, Unit> onNext
        ) {
            // Each item reaches onNext on the main thread, and the Unit that onNext returns is
            // discarded.
            Disposable disposable = $receiver.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> invokeOnNext(onNext, value));
            binder.withinLifecycle(disposable);
        }

        public static <T> void observeSingleWithinLifecycle(
                @NotNull LifecycleBinder binder,
                @NotNull Single<T> $receiver,
                @NotNull Function1<? super T, Unit> onNext
        ) {
            // A Single succeeds at most once, so onNext runs at most once per subscription before
            // the Disposable is spent.
            Disposable disposable = $receiver.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> invokeOnSuccess(onNext, value));
            binder.withinLifecycle(disposable);
        }

        /**
         * Forwards to invokeOnNext, so both entry points share one call path.
         */
        public static void forwardOnNext(Function1 onNext, Object value) {
            invokeOnNext(onNext, value);
        }

        public static void forwardOnSuccess(Function1 onNext, Object value) {
            invokeOnSuccess(onNext, value);
        }

        /**
         * Calls the function and discards its result, which keeps the lambda in the subscribe call
         * free of a return value.
         */
        public static void invokeOnNext(Function1 $tmp0, Object value) {
            $tmp0.invoke(value);
        }

        public static void invokeOnSuccess(Function1 $tmp0, Object value) {
            $tmp0.invoke(value);
        }

        /**
         * Goes straight to binder.disposeOnStop, so an override of the binder's disposeOnStop
         * decides where the Disposable ends up.
         */
        public static void disposeWithStop(
                @NotNull LifecycleBinder binder,
                @NotNull Disposable $receiver
        ) {
            binder.disposeOnStop($receiver);
        }

        /**
         * Goes straight to binder.disposeOnPause, the resumed-span counterpart of disposeWithStop.
         */
        public static void disposeWithPause(
                @NotNull LifecycleBinder binder,
                @NotNull Disposable $receiver
        ) {
            binder.disposeOnPause($receiver);
        }
    }
}
