/*
 * Authenticates OkHttp requests with a Token-V2 scheme and recovers once from a 401. Before
 * sending, it uses the cached token from TokenProvider, or asks the provider for one when the
 * cache is empty, and adds it through withTokenHeader. On a 401 it recovers the token it sent,
 * gets a replacement under the provider's monitor and retries with it. Every provider call blocks
 * the interceptor thread.
 */
package app.auth.interceptors;

import app.auth.token.TokenProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import io.reactivex.SingleSource;

import java.io.IOException;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

/**
 * OkHttp interceptor that manages Token-V2 authentication.
 * Adds token to outgoing requests and handles 401 Unauthorized responses.
 */
public final class TokenInterceptor implements Interceptor {
    /**
     * Resolved from Koin on the first getTokenProvider call. The Lazy then returns that same
     * instance, which is also the lock object at the refresh step.
     */
    public final @NotNull Lazy tokenProvider$delegate = org.koin.java.KoinJavaComponent.inject(TokenProvider.class);

    public final TokenProvider getTokenProvider() {
        return (TokenProvider)this.tokenProvider$delegate.getValue();
    }

    public final Request withTokenHeader(String token, Request request) {
        boolean isEmpty;
        if (token != null && token.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        Request result;
        // header replaces any earlier value, so re-wrapping an already authorised request, as the
        // retry does, swaps its Authorization for the new token.
        if (!isEmpty) {
            token = "Token-V2 " + token;
            result = new Request.Builder(request)
                    .header("Authorization", token)
                    .header("X-Device-Type", "android")
                    .header("X-Photo-Type", "cdn")
                    .build();
        } else {
            result = request;
        }

        return result;
    }

    /**
     * Only a BackendException caused by NoFirebaseUserException becomes an empty string; any other
     * error still fails the Single and the blocking caller. An empty result makes withTokenHeader
     * add no headers and makes the 401 path give up.
     */
    public final io.reactivex.Single<String> refreshToken(String oldToken) {
        io.reactivex.Single result = getTokenProvider().getValidToken(oldToken);
        kotlin.jvm.functions.Function1 errorMapper = NoFirebaseUserErrorMapper.INSTANCE;
        return result.onErrorResumeNext(error -> (SingleSource) errorMapper.invoke(error));
    }

    public final String readStoredToken() {
        return (String)getTokenProvider().getCachedToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
    }

    @Override
    public @NotNull Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();
        Request withToken;

        // A request carrying a header named Token-V2 goes out unchanged, with no cached or
        // refreshed token.
        if (originalRequest.header("Token-V2") != null) {
            withToken = originalRequest;
        } else {
            String storedToken = this.readStoredToken();

            boolean isTokenNull;
            if (storedToken != null && storedToken.length() != 0) {
                isTokenNull = false;
            } else {
                isTokenNull = true;
            }

            String validToken;
            if (!isTokenNull) {
                validToken = storedToken;
            } else {
                if (storedToken == null) {
                    storedToken = "";
                }

                validToken = (String)refreshToken(storedToken).blockingGet();
            }

            withToken = withTokenHeader(validToken, originalRequest);
        }

        Response response = chain.proceed(withToken);
        String oldToken;
        Response result;

        // On 401, fetch a new token and retry the request once with it
        if (response.code() != 401) {
            result = response;
        } else {
            String headerToken = withToken.header("Authorization");
            if (headerToken == null) {
                oldToken = "";
            } else {
                // Strips the scheme to get the raw token that was sent, so the provider can
                // compare it with its cached one; for example, "Token-V2 abc" becomes "abc". A
                // request without Authorization gives an empty old token.
                oldToken = headerToken.replaceFirst("^Token-V2 ", "");
            }

            Object refreshed;
            // One exchange at a time, under the provider's lock: a request that failed with the same
            // old token waits, then gets the token the first one stored.
            synchronized (getTokenProvider()) {
                refreshed = this.refreshToken(oldToken).blockingGet();
            }
            String newToken = (String)refreshed;
            boolean hasNewToken;
            if (newToken.length() <= 0) {
                hasNewToken = false;
            } else {
                hasNewToken = true;
            }

            Response retried;
            if (!hasNewToken) {
                // Without a new token, the 401 response itself goes back to the caller, unclosed.
                retried = response;
            } else {
                String message = "Token expired. Retrieving a new one";
                Timber.i(message);
                Request retryRequest = this.withTokenHeader(newToken, withToken);

                // The 401 response must be closed before chain.proceed runs again, because OkHttp
                // refuses a second proceed while the previous response is open. The retried
                // response is returned as is, so a second 401 is not retried.
                response.close();
                retried = chain.proceed(retryRequest);
            }

            result = retried;
        }

        return result;
    }
}
