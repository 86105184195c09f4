// Stand-ins for the login SDK's core APIs as the first commit names them (packages ii, bi, gi, fi: the
// SDK's obfuscated package names), which no registry serves. norsavel/internal's component hands out
// the auth handler, login-state notifier, service factory, kit info and metric queues under these types;
// login/impl uses them. Only the members those files call.
package ii

import com.snap.corekit.models.NorsaVelFeatureOptions

/** The core auth handler as the login kit sees it. */
interface StoryApi {
    fun startLogin(featureOptions: NorsaVelFeatureOptions)
    fun getAccessToken(): String?
    fun requestToken(listener: TokenRefreshListener)
    fun isLoggedIn(): Boolean
    fun clearSession()
}

interface ServiceRegistry {
    fun <T> get(type: Class<T>): T
}

interface TokenRefresher {
    fun start()
}

interface TokenRefreshListener {
    fun onToken(token: String)
    fun onError(error: TokenRefreshError)
}

enum class TokenRefreshError { REVOKED_SESSION, NO_REFRESH_TOKEN, NETWORK_ERROR, BUSY, UNKNOWN }
