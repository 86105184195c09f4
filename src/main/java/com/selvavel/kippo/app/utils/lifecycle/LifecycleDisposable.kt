package com.selvavel.kippo.app.utils.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Disposables held for one lifecycle state: each time the lifecycle reaches [state] the attached
 * callback runs, and the disposables added meanwhile are disposed when it leaves that state again
 * (STARTED: on stop, RESUMED: on pause) or is destroyed.
 */
class LifecycleDisposable(private val state: State = State.STARTED) : LifecycleEventObserver {

    enum class State(val enter: Lifecycle.Event, val leave: Lifecycle.Event) {
        STARTED(Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP),
        RESUMED(Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE)
    }

    private val disposables = CompositeDisposable()
    private var onEnter: () -> Unit = {}

    fun attach(lifecycle: Lifecycle, callback: () -> Unit) {
        onEnter = callback
        lifecycle.addObserver(this)
    }

    fun bind(lifecycle: Lifecycle, block: () -> Unit) = attach(lifecycle, block)

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            state.enter -> onEnter()
            state.leave, Lifecycle.Event.ON_DESTROY -> disposables.clear()
            else -> Unit
        }
    }
}
