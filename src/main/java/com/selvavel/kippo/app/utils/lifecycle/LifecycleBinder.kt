package com.selvavel.kippo.app.utils.lifecycle

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Ties Rx subscriptions to a lifecycle. withinLifecycle goes through disposeOnStop, and
 * withinResumedLifecycle goes through disposeOnPause.
 */
interface LifecycleBinder {
    fun Disposable.withinLifecycle() = LifecycleBinderDefaults.disposeWithStop(this@LifecycleBinder, this)

    fun Disposable.withinResumedLifecycle() = LifecycleBinderDefaults.disposeWithPause(this@LifecycleBinder, this)

    fun disposeOnStop(value: Disposable)

    fun disposeOnPause(value: Disposable)

    fun <T> Observable<T>.observe() = LifecycleBinderDefaults.observeWithinLifecycle(this@LifecycleBinder, this)

    fun <T> Observable<T>.observe(onNext: (T) -> Unit) =
        LifecycleBinderDefaults.observeNextWithinLifecycle(this@LifecycleBinder, this, onNext)

    fun <T> Single<T>.observe(onNext: (T) -> Unit) =
        LifecycleBinderDefaults.observeSingleWithinLifecycle(this@LifecycleBinder, this, onNext)

    // The same bindings in call form: withinLifecycle(disposable), observe(observable) { }.
    fun withinLifecycle(vararg disposables: Disposable) = disposables.forEach { it.withinLifecycle() }

    fun withinResumedLifecycle(vararg disposables: Disposable) = disposables.forEach { it.withinResumedLifecycle() }

    fun <T> observe(source: ObservableSource<T>, onNext: (T) -> Unit) = Observable.wrap(source).observe(onNext)

    fun <T> observe(source: SingleSource<T>, onNext: (T) -> Unit) = Single.wrap(source).observe(onNext)

    /**
     * Shared implementations for LifecycleBinderImpl and LifecycleCallbackBinder, so both bind
     * subscriptions the same way.
     */
    object LifecycleBinderDefaults {
        // observeOn means emissions are delivered on the Android main thread. Subscribing starts
        // the source immediately.
        @JvmStatic
        fun <T> observeWithinLifecycle(binder: LifecycleBinder, receiver: Observable<T>) =
            with(binder) { receiver.observeOn(AndroidSchedulers.mainThread()).subscribe().withinLifecycle() }

        // onNext runs on the main thread for each item until the stop-bound disposable is disposed.
        @JvmStatic
        fun <T> observeNextWithinLifecycle(binder: LifecycleBinder, receiver: Observable<T>, onNext: (T) -> Unit) =
            with(binder) { receiver.observeOn(AndroidSchedulers.mainThread()).subscribe { onNext(it) }.withinLifecycle() }

        // The Single's value is passed to onNext once, on the main thread.
        @JvmStatic
        fun <T> observeSingleWithinLifecycle(binder: LifecycleBinder, receiver: Single<T>, onNext: (T) -> Unit) =
            with(binder) { receiver.observeOn(AndroidSchedulers.mainThread()).subscribe { value -> onNext(value) }.withinLifecycle() }

        /** Binding to stop, so the subscription outlives pause. */
        @JvmStatic
        fun disposeWithStop(binder: LifecycleBinder, receiver: Disposable) = binder.disposeOnStop(receiver)

        /** Binding to pause, which is the tighter bound of the two. */
        @JvmStatic
        fun disposeWithPause(binder: LifecycleBinder, receiver: Disposable) = binder.disposeOnPause(receiver)
    }
}
