/*
 * Implements LifecycleBinder with two LifecycleDisposable containers, one for the STARTED state
 * and one for RESUMED. The constructor attaches each container to the given Lifecycle, together
 * with a callback that calls onLifecycleStarted or onLifecycleResumed on the delegate
 * LifecycleListener. Disposables reach the containers by a fixed path. The observe overloads and
 * withinLifecycle end in disposeOnStop, which adds to the STARTED container.
 * withinResumedLifecycle ends in disposeOnPause, which adds to the RESUMED container. Both
 * containers are created during field initialization, so they already exist when the constructor
 * attaches them.
 */
package com.selvavel.kippo.app.utils.lifecycle;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import app.lifecycle.LifecycleListener;

import org.jetbrains.annotations.NotNull;

public final class LifecycleBinderImpl implements LifecycleBinder {
    /**
     * This container receives every Disposable bound through withinLifecycle, disposeOnStop or any
     * observe overload.
     */
    @NotNull
    public final LifecycleDisposable startedDisposable = new LifecycleDisposable(LifecycleDisposable.State.STARTED);
    /**
     * This container receives only the Disposables bound through withinResumedLifecycle or
     * disposeOnPause.
     */
    @NotNull
    public final LifecycleDisposable resumedDisposable = new LifecycleDisposable(LifecycleDisposable.State.RESUMED);
    /**
     * Holds the delegate passed to the constructor. The attached callbacks keep their own
     * reference to the same object.
     */
    @NotNull
    public final LifecycleListener callback;

    public LifecycleBinderImpl(
            @NotNull Lifecycle lifecycle,
            @NotNull LifecycleListener callbackDelegate
    ) {
        // The delegate must be non-null, because both callbacks cast it and call it when their
        // state is reached.
        this.callback = callbackDelegate;

        // delegate lifecycle callback to methods of callback
        startedDisposable.attach(
                lifecycle,
                new LifecycleStartedCallback(callbackDelegate)
        );
        // The RESUMED container is attached after the STARTED one, each with its own callback
        // object.
        resumedDisposable.attach(
                lifecycle,
                new LifecycleResumedCallback(callbackDelegate)
        );
    }

    /**
     * Subscribes for side effects only, delivering on the main thread, and binds the result to the
     * STARTED container.
     */
    @Override
    public <T> void observe(@NotNull Observable<T> value) {
        LifecycleBinder.LifecycleBinderDefaults.observeWithinLifecycle(this, value);
    }

    @Override
    public <T> void observe(
            @NotNull Observable<T> value,
            @NotNull Function1<? super T, Unit> onNext
    ) {
        // Same path as the single-argument overload, but also hands each item to onNext on the
        // main thread.
        LifecycleBinder.LifecycleBinderDefaults.observeNextWithinLifecycle(this, value, onNext);
    }

    @Override
    public <T> void observe(
            @NotNull Single<T> value,
            @NotNull Function1<? super T, Unit> onNext
    ) {
        // The Single's single success value goes to onNext, and the subscription is bound to the
        // STARTED container.
        LifecycleBinder.LifecycleBinderDefaults.observeSingleWithinLifecycle(this, value, onNext);
    }

    @Override
    public void disposeOnPause(@NotNull Disposable disposable) {
        // Pause-bound disposables are added to the RESUMED container, not the STARTED one.
        resumedDisposable.add(disposable);
    }

    @Override
    public void disposeOnStop(@NotNull Disposable disposable) {
        // Stop-bound disposables are added to the STARTED container. Every observe overload also
        // ends here.
        startedDisposable.add(disposable);
    }

    @Override
    public void withinLifecycle(@NotNull Disposable value) {
        // Routed through disposeWithStop, which calls back into this class's disposeOnStop.
        LifecycleBinder.LifecycleBinderDefaults.disposeWithStop(this, value);
    }

    @Override
    public void withinResumedLifecycle(@NotNull Disposable value) {
        // Routed through disposeWithPause, which calls back into this class's disposeOnPause.
        LifecycleBinder.LifecycleBinderDefaults.disposeWithPause(this, value);
    }

    // Bound reference to the delegate's onLifecycleStarted callback
    public static final class LifecycleStartedCallback extends FunctionReferenceImpl implements Function0 {
        /**
         * This is a zero-argument reference bound to p0. Since callOnLifecycleStarted casts the
         * receiver to LifecycleListener, p0 must implement it.
         */
        public LifecycleStartedCallback(Object p0) {
            super(0, p0, LifecycleListener.class, "onLifecycleStarted", "onLifecycleStarted()V", 0);
        }

        @Override
        public Object invoke() {
            // Runs the delegate call and returns Unit to satisfy Function0.
            callOnLifecycleStarted();
            return Unit.INSTANCE;
        }

        public final void callOnLifecycleStarted() {
            ((LifecycleListener) this.receiver).onLifecycleStarted();
        }
    }

    // Bound reference to the delegate's onLifecycleResumed callback
    public static final class LifecycleResumedCallback extends FunctionReferenceImpl implements Function0 {
        /**
         * This is a zero-argument reference bound to p0, which must be a LifecycleListener for the
         * same casting reason as the started callback.
         */
        public LifecycleResumedCallback(Object p0) {
            super(0, p0, LifecycleListener.class, "onLifecycleResumed", "onLifecycleResumed()V", 0);
        }

        @Override
        public Object invoke() {
            // Runs the delegate call and returns Unit to satisfy Function0.
            callOnLifecycleResumed();
            return Unit.INSTANCE;
        }

        public final void callOnLifecycleResumed() {
            ((LifecycleListener) this.receiver).onLifecycleResumed();
        }
    }
}
