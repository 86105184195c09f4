package tokens

import io.reactivex.Single

/** Exchanges the signed-in user's ID token for the app's backend token (implemented by TokenRemoteStore). */
interface RemoteTokenDataStore {
    fun fetchToken(): Single<String>
}
