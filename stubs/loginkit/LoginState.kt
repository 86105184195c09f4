// Stand-ins for the login SDK's login-state notifier, which no registry serves: it tells its listeners,
// on the main thread, that a login succeeded or failed or that the session was cleared.
package loginstate

import android.os.Handler
import java.util.concurrent.CopyOnWriteArrayList
import norsavel.api.BridgeApi
import norsavel.api.MetricsApi

interface LoginStateCallbacks : MetricsApi {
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
    private val listeners = CopyOnWriteArrayList<LoginStateCallbacks>()

    fun addListener(listener: LoginStateCallbacks) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: LoginStateCallbacks) {
        listeners.remove(listener)
    }

    override fun onLoginSucceeded() {
        handler.post { listeners.forEach { it.onLoginSucceeded() } }
    }

    override fun onLoginFailed() {
        handler.post { listeners.forEach { it.onLoginFailed() } }
    }

    override fun onLogout() {
        handler.post { listeners.forEach { it.onLogout() } }
    }

    override fun onFirebaseLoginFailed(error: LoginError) {
        handler.post { listeners.forEach { it.onLoginFailed() } }
    }
}
