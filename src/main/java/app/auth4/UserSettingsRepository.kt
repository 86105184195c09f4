/*
 * Reads and writes per-user settings stored as fields of a Firestore document in the users
 * collection, keyed by the numeric user id. Reads go through a one-shot Observable that emits the
 * direct-message notification flag. Each setter funnels into setField, which fetches the document
 * first and then updates it if it exists or creates it otherwise. On failure, only an unavailable
 * backend reaches callers as an error; every other write failure is logged and the write reports
 * success.
 */
package app.auth4

import com.selvavel.kippo.domain.errors.firestore.FirestoreException
import com.selvavel.kippo.domain.errors.general.ConnectivityException
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import logging.Logger2
import rxtasks.toCompletable
import rxtasks.toSingle

class UserSettingsRepository {

    private val db = Firebase.firestore
    private val collection = db.collection(CollectionNames.usersCollectionName)


    /**
     * Subscribing starts a single fetch, and the Observable emits exactly one value or one error.
     * It never signals completion. On failure, the FirestoreException wraps the Firestore
     * exception's cause, or a fresh Exception when there is none.
     */
    fun observeDmNotifications(userId: Int): Observable<Boolean> = Observable.create { emitter ->
        fun onFetchComplete(task: Task<DocumentSnapshot>) = with(task) {
            if (isSuccessful) {
                // A missing document or field counts as enabled
                val dmNotificationState = result?.get(FieldKeys.dmNotificationsOnKey) ?: true
                emitter.onNext(dmNotificationState as Boolean)
            } else {
                emitter.onError(
                    FirestoreException(
                        "Failed to fetch document. Key: ${FieldKeys.dmNotificationsOnKey}. " +
                            "Firestore error info: ${exception?.localizedMessage}",
                        exception?.cause ?: Exception()
                    )
                )
            }
        }

        // The document id is the user id as decimal text, so user 42 reads document "42".
        collection.run { document(userId.toString()) }.run { get() }.addOnCompleteListener(::onFetchComplete)
    }

    fun setDmNotificationsOn(userId: Int, on: Boolean) = setField(
        userId,
        key = FieldKeys.dmNotificationsOnKey,
        value = on
    )

    fun setNotificationsOn(userId: Int, on: Boolean) = setField(
        userId,
        key = FieldKeys.notificationsOnKey,
        value = on
    )

    fun setMessageToken(userId: Int, token: String) = setField(
        userId,
        key = FieldKeys.messageTokenKey,
        value = token
    )


    /**
     * Writes a one-key map, so update changes only that field and leaves the document's other
     * fields alone. The fetch result and the write result are both delivered on the io scheduler.
     */
    private fun setField(userId: Int, key: String, value: Any): Completable {
        return collection.run { document(userId.toString()) }.run {
            get().toSingle { Schedulers.io().scheduleDirect(it) }.flatMapCompletable { documentSnapshot ->
                // Existing documents are updated, missing ones are created
                if (documentSnapshot.exists()) {
                    update(mapOf(key to value))
                } else {
                    set(mapOf(key to value))
                }.run { toCompletable { Schedulers.io().scheduleDirect(it) } }
            }.onErrorResumeNext { error ->
                val code = (error as? FirebaseFirestoreException)?.code
                // The message carries only the code's ordinal, not its name. The ordinal is null
                // when the error is not a FirebaseFirestoreException.
                val errorInfo = "FirebaseFirestoreException.Code.ordinal = ${code?.ordinal}"
                // Only UNAVAILABLE is passed to the caller, turned into a ConnectivityException so
                // it can be treated as a network problem.
                if (code == FirebaseFirestoreException.Code.UNAVAILABLE) {
                    Completable.error(ConnectivityException(errorInfo, error))
                } else {
                    Logger2.logError(
                        FirestoreException(
                            "Failed to update document. Key: $key. Firestore error info: " +
                                errorInfo,
                            error
                        )
                    )
                    // Every other failure is swallowed after logging, so callers cannot tell a
                    // failed write from a successful one.
                    Completable.complete()
                }
            }
        }
    }

    companion object {
        object CollectionNames {
            const val usersCollectionName = "users"
        }

        /**
         * These field names are shared by the read path and the write path, so renaming one
         * changes which stored field both sides use.
         */
        object FieldKeys {
            const val messageTokenKey = "messageToken"

            const val notificationsOnKey = "notificationsOn"

            const val dmNotificationsOnKey = "dmNotificationsOn"
        }
    }
}
