/*
 * Puts a Firebase ID token into the Authorization header of outgoing OkHttp requests. intercept
 * leaves a request alone if it already carries that header. Otherwise it blocks on getIdToken and
 * passes the token through withAuthorization, which sets it as the raw header value with no scheme
 * prefix.
 */
package app.auth.interceptors;

import app.auth4.FirebaseAuthHelper;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * OkHttp interceptor that adds the Firebase ID token to outgoing requests.
 */
public final class FirebaseAuthInterceptor
        implements Interceptor {
    public final @NotNull FirebaseAuthHelper authHelper;

    public FirebaseAuthInterceptor(@NotNull FirebaseAuthHelper firebaseAuthHelper) {
        Intrinsics.checkNotNullParameter(firebaseAuthHelper, "firebaseAuthHelper");
        this.authHelper = firebaseAuthHelper;
    }

    public final Request withAuthorization(String token, Request request) {
        boolean isEmpty;
        // A null or empty token leaves the request as it is, so the call goes out with no
        // Authorization header rather than an empty one.
        if (token != null && token.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        Request result;
        if (!isEmpty) {
            Request.Builder builder = new Request.Builder(request);
            result = builder.header("Authorization", token).build();
        } else {
            result = request;
        }

        return result;
    }

    public final String getIdToken() {
        // blockingGet holds the calling OkHttp thread until the helper emits; an error from the
        // helper is rethrown here and ends the call.
        return (String) authHelper.getIdToken().blockingGet();
    }

    @Override
    public @NotNull Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request req = chain.request();
        if (req.header("Authorization") != null) {
            return chain.proceed(req);
        } else {
            String idToken = this.getIdToken();

            Request auth;
            if (idToken == null) {
                auth = req;
            } else {
                auth = this.withAuthorization(idToken, req);
            }

            return chain.proceed(auth);
        }
    }
}
