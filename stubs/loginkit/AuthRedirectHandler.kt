// Stand-in for the login SDK's core auth handler, which no registry serves. The first commit's
// norsavel/internal files (AuthRedirectActivity, AuthCallback, TokenFetchTask, the session tasks, ...)
// call it: it starts the browser login (OAuth 2 authorization code with PKCE), takes the redirect,
// exchanges the code for a token at the login server, refreshes and clears the token.
package norsavel.internal

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.snap.corekit.models.AuthToken
import com.snap.corekit.models.AuthorizationRequest
import com.snap.corekit.models.NorsaVelFeatureOptions
import com.snap.corekit.security.SecureSharedPreferences
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import loginstate.LoginError
import loginstate.LoginStateNotifier
import metrics.AuthEvent
import metrics.AuthMetrics
import metrics.TokenStorage
import network.LoginStateController
import ii.TokenRefreshError
import ii.TokenRefreshListener
import network.TokenError
import network.TokenListener
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class AuthRedirectHandler(
    private val config: KitConfig,
    securePreferences: SecureSharedPreferences?,
    storage: TokenStorage,
    @JvmField val loginState: LoginStateNotifier,
    private val httpClient: OkHttpClient,
    private val gson: Gson
) : network.AuthTokenManager, LoginStateController {
    @JvmField val tokenStore = AuthTokenManager(securePreferences, storage)
    @JvmField @Volatile var pendingRequest: AuthorizationRequest? = null
    @JvmField val authMetrics = AuthMetrics()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val refreshing = AtomicBoolean(false)

    /** Opens the login server's authorize page in the browser; the answer comes to AuthRedirectActivity. */
    override fun startLogin(featureOptions: NorsaVelFeatureOptions) {
        val request = AuthorizationRequestFactory.createAuthorizationRequest(
            config.clientId, config.redirectUrl, config.scopes, featureOptions, config.kitPluginType,
            config.isFromReactNativePlugin, false
        )
        pendingRequest = request
        config.context.startActivity(
            Intent(Intent.ACTION_VIEW, request.toUri("${KitConfig.authBaseUrl}/accounts/oauth2/auth"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun isRedirectUrl(uri: Uri): Boolean = config.redirectUrl.isNotEmpty() && uri.toString().startsWith(config.redirectUrl)

    /** Exchanges the code for a token when the state is the pending request's; AuthCallback takes the answer. */
    fun handleRedirect(uri: Uri) {
        val request = pendingRequest
        val code = uri.getQueryParameter("code")
        if (request == null || code.isNullOrEmpty() || uri.getQueryParameter("state") != request.state) {
            handleFailure()
            return
        }
        val body = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", request.redirectUri.orEmpty())
            .add("client_id", config.clientId)
            .add("code_verifier", request.codeVerifier.orEmpty())
            .build()
        httpClient.newCall(Request.Builder().url(tokenUrl()).post(body).build()).enqueue(AuthCallback(this))
    }

    fun handleFailure() {
        authMetrics.record(AuthEvent.GRANT, false)
        pendingRequest = null
        onLoginFailed()
    }

    fun onLoginSucceeded() = loginState.onLoginSucceeded()

    fun onLoginFailed() = loginState.onLoginFailed()

    fun onFirebaseLoginFailed(error: LoginError) = loginState.onFirebaseLoginFailed(error)

    /** The current token while it is valid, else null. */
    override fun getAccessToken(): String? = tokenStore.validAccessToken

    override fun isLoggedIn(): Boolean = tokenStore.accessToken != null

    /** Refreshes off the main thread (TokenFetchTask) and reports to the listener on the main thread. */
    override fun requestToken(listener: TokenRefreshListener) {
        TokenFetchTask(this, object : TokenListener {
            override fun onSuccess(token: String) = listener.onToken(token)
            override fun onFailure(error: TokenError) = listener.onError(TokenRefreshError.valueOf(error.name))
        }).execute()
    }

    /** Refreshes the token in the background (SessionLoadTask) when one is stored. */
    override fun start() {
        if (tokenStore.refreshToken != null) SessionLoadTask(this).execute()
    }

    /**
     * Blocking. 5: a new token is saved; 1: no refresh token; 2: the server revoked the session (the
     * token is cleared); 3: another refresh is running; 4: network error; 0: any other failure.
     */
    fun refreshAccessToken(): Int {
        val refreshToken = tokenStore.refreshToken ?: return 1
        if (!refreshing.compareAndSet(false, true)) return 3
        try {
            val body = FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", refreshToken)
                .add("client_id", config.clientId)
                .build()
            httpClient.newCall(Request.Builder().url(tokenUrl()).post(body).build()).execute().use { response ->
                val token = response.body?.takeIf { response.isSuccessful }?.charStream()
                    ?.let { gson.fromJson(it, AuthToken::class.java) }
                return when {
                    token != null -> {
                        token.lastUpdated = System.currentTimeMillis()
                        if (token.refreshToken == null) token.refreshToken = refreshToken
                        tokenStore.saveToken(token)
                        authMetrics.record(AuthEvent.REFRESH, true)
                        5
                    }
                    response.code in 400..499 -> {
                        authMetrics.record(AuthEvent.REFRESH, false)
                        tokenStore.clear()
                        loginState.onLogout()
                        2
                    }
                    else -> 0
                }
            }
        } catch (e: IOException) {
            return 4
        } finally {
            refreshing.set(false)
        }
    }

    /** Revokes the refresh token at the server (in the background) and clears the token here. */
    override fun clearSession() {
        val refreshToken = tokenStore.refreshToken
        tokenStore.clear()
        if (refreshToken != null) {
            val body = FormBody.Builder().add("token", refreshToken).add("client_id", config.clientId).build()
            httpClient.newCall(Request.Builder().url("${KitConfig.authBaseUrl}/accounts/oauth2/revoke").post(body).build())
                .enqueue(object : okhttp3.Callback {
                    override fun onFailure(call: okhttp3.Call, e: IOException) {}
                    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) = response.close()
                })
        }
        loginState.onLogout()
    }

    private fun tokenUrl() = "${KitConfig.authBaseUrl}/accounts/oauth2/token"

    companion object {
        @JvmStatic fun post(core: AuthRedirectHandler, task: Runnable) {
            core.mainHandler.post(task)
        }

        @JvmStatic fun getGson(core: AuthRedirectHandler): Gson = core.gson

        @JvmStatic fun getAuthMetrics(core: AuthRedirectHandler): AuthMetrics = core.authMetrics

        /** A Firebase custom token was fetched for the logged-in user: it goes to the OAuth callbacks. */
        @JvmStatic fun handleCustomToken(core: AuthRedirectHandler, token: String) {
            core.loginState.onCustomToken(token)
        }
    }
}
