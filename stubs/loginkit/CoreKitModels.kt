// Stand-ins for the login SDK's core-kit models and helpers (com.snap.corekit.*), which no registry
// serves; the first commit's norsavel/** and login/** copies of the SDK's internals call them. Only
// the members those copies call.
package com.snap.corekit.models

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.snap.corekit.metrics.models.KitPluginType

/** An OAuth token as the login server returns it (JSON); lastUpdated is when it was fetched. */
class AuthToken {
    @SerializedName("access_token") var accessToken: String? = null
    @SerializedName("refresh_token") var refreshToken: String? = null
    @SerializedName("scope") var scope: String? = null
    @SerializedName("expires_in") var expiresIn: Long = 0
    var lastUpdated: Long = 0

    fun isComplete(): Boolean = !accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()

    fun isExpired(): Boolean = willBeExpiredAfter(0)

    fun willBeExpiredAfter(millis: Long): Boolean =
        System.currentTimeMillis() + millis >= lastUpdated + expiresIn * 1000

    fun hasAccessToScope(scope: String): Boolean = this.scope.orEmpty().split(" ").contains(scope)
}

/** The parameters of one authorization-code request (PKCE); they become the authorize URL's query. */
class AuthorizationRequest {
    private val params = linkedMapOf<String, String>()
    var state: String? = null; private set
    var codeVerifier: String? = null; private set
    var redirectUri: String? = null; private set
    var clientId: String? = null; private set

    private fun with(name: String, value: Any?) = apply { params[name] = value.toString() }
    fun withResponseType(value: String) = with("response_type", value)
    fun withClientId(value: String) = apply { clientId = value }.with("client_id", value)
    fun withScope(value: String) = with("scope", value)
    fun withRedirectUri(value: String) = apply { redirectUri = value }.with("redirect_uri", value)
    fun withCodeChallengeMethod(value: String) = with("code_challenge_method", value)
    fun withCodeVerifier(value: String) = apply { codeVerifier = value }
    fun withCodeChallenge(value: String) = with("code_challenge", value)
    fun withState(value: String) = apply { state = value }.with("state", value)
    fun withFeatures(value: String) = with("feature_options", value)
    fun withKitPluginType(value: KitPluginType) = with("kit_plugin_type", value.name)
    fun withSdkIsFromReactNativePlugin(value: Boolean) = with("sdk_is_from_react_native_plugin", value)
    fun withIsForFirebaseAuthentication(value: Boolean) = with("is_for_firebase_authentication", value)

    fun toUri(authorizeUrl: String): Uri =
        params.entries.fold(Uri.parse(authorizeUrl).buildUpon()) { b, (k, v) -> b.appendQueryParameter(k, v) }.build()
}

class NorsaVelFeatureOptions {
    @JvmField var profileLinkEnabled: Boolean = false

    fun toUriValue(): String = if (profileLinkEnabled) "profile_link" else ""
}

class NorsaVelStorySnapView
