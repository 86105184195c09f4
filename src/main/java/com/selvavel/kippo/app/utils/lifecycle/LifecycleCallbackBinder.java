/*
 * Combines LifecycleListener and LifecycleBinder into one type, so a single object can both
 * receive lifecycle callbacks and own lifecycle-bound subscriptions.
 * LifecycleCallbackBinderExtensions offers static helpers that take such a binder explicitly. Each
 * helper forwards unchanged to the matching LifecycleBinderDefaults method. The result is the same
 * main-thread delivery and disposal path that LifecycleBinderImpl's overrides use.
 */
package com.selvavel.kippo.app.utils.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import app.lifecycle.LifecycleListener;

import org.jetbrains.annotations.NotNull;

public interface LifecycleCallbackBinder extends LifecycleListener, LifecycleBinder {
    final class LifecycleCallbackBinderExtensions {
        public static <T> void observe(
                @NotNull LifecycleCallbackBinder binder,
                @NotNull Observable<T> $receiver
        ) {
            // Ends in binder.withinLifecycle, so the binder's own implementation decides which
            // container holds the subscription.
            LifecycleBinder.LifecycleBinderDefaults.observeWithinLifecycle(binder, $receiver);
        }

        public static <T> void observeWith(
                @NotNull LifecycleCallbackBinder binder,
                @NotNull Observable<T> $receiver,
                @NotNull Function1<? super T, Unit> onNext
        ) {
            // Items reach onNext on the main thread, and the subscription is bound through
            // binder.withinLifecycle.
            LifecycleBinder.LifecycleBinderDefaults.observeNextWithinLifecycle(binder, $receiver, onNext);
        }

        public static <T> void observeSingle(
                @NotNull LifecycleCallbackBinder binder,
                @NotNull Single<T> $receiver,
                @NotNull Function1<? super T, Unit> onNext
        ) {
            // The Single's one success value goes to onNext, and the subscription is bound through
            // binder.withinLifecycle.
            LifecycleBinder.LifecycleBinderDefaults.observeSingleWithinLifecycle(binder, $receiver, onNext);
        }

        public static void withinLifecycle(
                @NotNull LifecycleCallbackBinder binder,
                @NotNull Disposable $receiver
        ) {
            // Calls binder.disposeOnStop directly, without passing through the binder's own
            // withinLifecycle.
            LifecycleBinder.LifecycleBinderDefaults.disposeWithStop(binder, $receiver);
        }

        public static void withinResumedLifecycle(
                @NotNull LifecycleCallbackBinder binder,
                @NotNull Disposable $receiver
        ) {
            // Calls binder.disposeOnPause directly, without passing through the binder's own
            // withinResumedLifecycle.
            LifecycleBinder.LifecycleBinderDefaults.disposeWithPause(binder, $receiver);
        }
    }
}
