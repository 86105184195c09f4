package tokens

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

/** Keeps the app's backend token and when it was stored (implemented by PreferencesSessionRepository). */
interface LocalTokenDataStore {
    /** The stored token and its time, now and after every change. */
    fun getTokenFlow(): Observable<Pair<String, LocalDateTime>>

    fun getToken(): Single<String>

    fun storeToken(token: String): Completable
}
