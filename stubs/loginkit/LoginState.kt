// Stand-ins for the login SDK's login-state notifier, which no registry serves: it tells its listeners,
// on the main thread, that a login succeeded or failed or that the session was cleared.
package loginstate

import android.os.Handler
import java.util.concurrent.CopyOnWriteArrayList
import bi.BridgeApi
import bi.OAuthApi
import bi.OAuthErrorCode

interface LoginStateCallbacks : OAuthApi {
    fun onLoginSucceeded()
    fun onLoginFailed()
    fun onLogout()
}

interface FirebaseStateCallbacks : BridgeApi {
    fun onFirebaseLoginFailed(error: LoginError)
}

enum class LoginError {
    FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE;

    @JvmField var errorDescription: String? = null
}

class LoginStateNotifier(private val handler: Handler) : LoginStateCallbacks, FirebaseStateCallbacks {
    private val stateListeners = CopyOnWriteArrayList<BridgeApi.Listener>()
    private val resultListeners = CopyOnWriteArrayList<BridgeApi.ResultListener>()
    private val callbacks = CopyOnWriteArrayList<OAuthApi.Callback>()

    override fun addListener(listener: BridgeApi.Listener) {
        stateListeners.addIfAbsent(listener)
    }

    override fun addResultListener(listener: BridgeApi.ResultListener) {
        resultListeners.addIfAbsent(listener)
    }

    override fun register(callback: OAuthApi.Callback) {
        callbacks.addIfAbsent(callback)
    }

    override fun unregister(callback: OAuthApi.Callback) {
        callbacks.remove(callback)
    }

    override fun onLoginSucceeded() {
        handler.post { stateListeners.forEach { it.onStateChanged() } }
    }

    override fun onLoginFailed() {
        handler.post { resultListeners.forEach { it.onCancel() } }
    }

    override fun onLogout() {
        handler.post { stateListeners.forEach { it.onStateChanged() } }
    }

    /** The custom token fetched after a login goes to the registered OAuth callbacks. */
    fun onCustomToken(token: String) {
        handler.post { callbacks.forEach { it.onSuccess(token) } }
    }

    override fun onFirebaseLoginFailed(error: LoginError) {
        val code = OAuthErrorCode.FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE.apply { errorDescription = error.errorDescription }
        handler.post { callbacks.forEach { it.onError(code) } }
    }
}
