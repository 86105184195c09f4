package rxtasks

import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Executor
import tasks.singleFromTask

/** The task's result as a [Single]; the task's listener runs on [executor]. */
fun <T : Any> Task<T>.toSingle(executor: Executor): Single<T> = singleFromTask(this, executor)

/** Completes when the task succeeds, fails with its failure; the task's listener runs on [executor]. */
fun Task<Void>.toCompletable(executor: Executor): Completable = Completable.create { emitter ->
    addOnCompleteListener(executor) {
        if (it.isSuccessful) emitter.onComplete() else emitter.tryOnError(it.exception ?: IllegalStateException("Task failed"))
    }
}
