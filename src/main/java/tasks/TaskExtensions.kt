package tasks

import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Executor

/** Emits the task's result, or its failure, once it completes; the listener runs on [executor]. */
fun <T : Any> singleFromTask(task: Task<T>, executor: Executor): Single<T> = Single.create { emitter ->
    task.addOnCompleteListener(executor) {
        if (it.isSuccessful) emitter.onSuccess(it.result) else emitter.tryOnError(it.exception ?: IllegalStateException("Task failed"))
    }
}

fun Task<Void>.toCompletable(): Completable = Completable.create { emitter ->
    addOnCompleteListener {
        if (it.isSuccessful) emitter.onComplete() else emitter.tryOnError(it.exception ?: IllegalStateException("Task failed"))
    }
}
