/*
 * Builds an OAuth authorization request using PKCE. A random verifier and a random state are
 * generated, and the verifier is hashed into an S256 challenge. These values, plus the client,
 * scope and feature settings, are set on the returned request.
 */
package norsavel.internal;

import android.text.TextUtils;
import android.util.Base64;

import com.snap.corekit.metrics.models.KitPluginType;
import com.snap.corekit.models.AuthorizationRequest;
import com.snap.corekit.models.NorsaVelFeatureOptions;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

/**
 * A helper class to create authorization request with S256 code challenge method.
 */
public abstract class AuthorizationRequestFactory {

  public static AuthorizationRequest createAuthorizationRequest(
          String clientId,
          String redirectUrl,
          List<String> scopes,
          NorsaVelFeatureOptions featureOptions,
          KitPluginType pluginType,
          boolean isFromReactNativePlugin,
          boolean isForFirebaseAuthentication) {

    // 32 random bytes encode to a 43-character URL-safe Base64 string, with no padding or line
    // breaks.
    byte[] verifier32 = new byte[32];
    new SecureRandom().nextBytes(verifier32);
    String codeVerifier = Base64.encodeToString(verifier32, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    byte[] state32 = new byte[32];
    // The state uses its own independent random bytes, so it cannot be derived from the verifier.
    new SecureRandom().nextBytes(state32);
    String state = Base64.encodeToString(state32, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

    String codeChallenge = codeVerifier;
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      md.update(codeVerifier.getBytes("US-ASCII"));
      // The challenge is the unpadded URL-safe Base64 of the SHA-256 digest of the verifier's
      // ASCII bytes; the 32-byte digest also yields 43 characters.
      codeChallenge =
              Base64.encodeToString(md.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    } catch (Exception exception) {
      // Fall back to the verifier itself as the challenge
    }

    return new AuthorizationRequest()
            .withResponseType("code")
            .withClientId(clientId)
            .withScope(TextUtils.join(" ", scopes))
            .withRedirectUri(redirectUrl)
            .withCodeChallengeMethod("S256")
            .withCodeVerifier(codeVerifier)
            .withCodeChallenge(codeChallenge)
            .withState(state)
            .withFeatures(featureOptions.toUriValue())
            .withKitPluginType(pluginType)
            .withSdkIsFromReactNativePlugin(isFromReactNativePlugin)
            .withIsForFirebaseAuthentication(isForFirebaseAuthentication);
  }
}
