/*
 * Wraps Firebase Messaging's token fetch and token delete tasks as a Single and a Completable.
 * Both go through listen, which attaches a success listener and a failure listener to the task.
 */
package tokendata

import app.session.TokenRepository
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Executor

/** The device's push token (Firebase Cloud Messaging): fetched for upload, deleted on sign-out. */
class DefaultTokenRepository : TokenRepository {
    /**
     * Runs each listener right away on whatever thread completes the task, instead of on the main
     * thread that Task listeners use when no executor is given.
     */
    private val direct = Executor { it.run() }

    override fun fetchToken(): Single<String> = Single.create { emitter ->
        FirebaseMessaging.getInstance().token.listen(emitter::onSuccess, emitter::tryOnError)
    }

    /**
     * tryOnError leaves out a failure that arrives after the subscriber has disposed, instead of
     * sending it to RxJava's global error handler.
     */
    override fun clearSession(): Completable = Completable.create { emitter ->
        FirebaseMessaging.getInstance().deleteToken().listen({ _: Void? -> emitter.onComplete() }, emitter::tryOnError)
    }

    private fun <T> Task<T>.listen(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        addOnSuccessListener(direct) { onSuccess(it) }
        addOnFailureListener(direct) { onError(it) }
    }
}
