// Stand-ins for the login SDK's bridge and OAuth callback APIs (package bi as the first commit names
// it), which no registry serves: the login-state notifier implements them.
package bi

interface BridgeApi {
    /** Told when the login state changed (a login succeeded or the session was cleared). */
    interface Listener {
        fun onStateChanged()
    }

    /** Told when a started login was given up (failed) or resumed. */
    interface ResultListener {
        fun onCancel()
        fun onResume()
    }

    fun addListener(listener: Listener)
    fun addResultListener(listener: ResultListener)
}

interface OAuthApi {
    /** The answer of the custom-token (Firebase extension) step. */
    interface Callback {
        fun onSuccess(token: String)
        fun onError(errorCode: OAuthErrorCode)
    }

    fun register(callback: Callback)
    fun unregister(callback: Callback)
}

enum class OAuthErrorCode {
    INVALID_OAUTH_RESPONSE, FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE, UNKNOWN;

    @JvmField var errorDescription: String? = null
}
