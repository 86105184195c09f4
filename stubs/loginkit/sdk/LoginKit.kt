// Stand-ins for the login kit's public API (package ki as the first commit names it: LoginKit and its
// listeners, options and events), which no registry serves. login/impl/LoginKitImpl implements LoginKit.
package ki

import android.view.View
import android.view.ViewGroup
import com.snap.loginkit.exceptions.AccessTokenException
import com.snap.loginkit.exceptions.FirebaseCustomTokenException
import com.snap.loginkit.exceptions.LoginException

interface LoginKit {
    fun getVersion(): String
    fun createView(container: ViewGroup, loginOptions: LoginOptions): View
    fun createView(container: ViewGroup): View
    fun fetchAccessToken(callback: AccessTokenCallback)
    fun refreshToken()
    fun start(listener: LoginStartListener, loginOptions: LoginOptions)
    fun start(listener: LoginStartListener)
    fun addListener(listener: LoginListener)
    fun removeListener(listener: LoginListener)
    fun setListener(listener: ResultListener)
    fun isLoggedIn(): Boolean
    fun clearSession()
    fun logEvent(event: LoginEvent, paramsNCore: EventParams)
}

interface LoginListener {
    fun onStart()
    fun onStateChanged()
    fun onToken(token: String)
    fun onError(exception: LoginException)
}

interface LoginStartListener {
    fun onStart()
    fun onToken(token: String)
    fun onError(exception: LoginException)
}

interface AccessTokenCallback {
    fun onToken(token: String)
    fun onError(exception: AccessTokenException)
}

interface ResultListener {
    fun onSuccess(token: String)
    fun onError(exception: FirebaseCustomTokenException)
}

class LoginOptions {
    @JvmField var profileLinkEnabled: Boolean = false
}

class LoginEvent(private val name: String) {
    fun getName(): String = name
}

class EventParams
