package app.auth.interceptors;

import app.auth.token.TokenProvider;

import dn.k0_2;

import em.b0_2;

import hr.d0_2;
import hr.f0_2;
import hr.w_2;

import io.reactivex.q0_2;

import java.io.IOException;

import o20.b_2;

import st.l_2;

/**
 * OkHttp interceptor that manages Token-V2 authentication.
 * Adds token to outgoing requests and handles 401 Unauthorized responses.
 */
public final class TokenInterceptor implements w_2 {
    /**
     * Looked up by class through the delegate; getTokenProvider reads it on every use.
     */
    public final @l_2 b0_2 tokenProvider$delegate = xv.a_2.m(TokenProvider.class, null, null, null, 14, null);

    public final TokenProvider getTokenProvider() {
        return (TokenProvider)this.tokenProvider$delegate.getValue();
    }

    public final d0_2 withTokenHeader(String token, d0_2 request) {
        boolean isEmpty;
        if (token != null && token.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        d0_2 result;
        if (!isEmpty) {
            // The prefix is added only after the empty check, so an empty token never becomes a
            // bare prefix.
            token = "Token-V2 " + token;
            result = new d0_2.a_2(request)
                    .n("Authorization", token)
                    .n("X-Device-Type", "android")
                    .n("X-Photo-Type", "cdn")
                    .b();
        } else {
            result = request;
        }

        return result;
    }

    public final io.reactivex.k0_2<String> refreshToken(String oldToken) {
        io.reactivex.k0_2 result = getTokenProvider().getValidToken(oldToken);
        cn.l_2 errorMapper = NoFirebaseUserErrorMapper.INSTANCE;
        // A missing Firebase user becomes an empty token instead of an error, while other failures
        // still propagate.
        return result.K0(error -> (q0_2) errorMapper.invoke(error));
    }

    public final String readStoredToken() {
        return (String)getTokenProvider().getCachedToken()
                .d1(io.reactivex.schedulers.b_2.d()).j();
    }

    @Override
    public @l_2 f0_2 a(@l_2 w_2.a_2 chain) throws IOException {
        k0_2.p(chain, "chain");
        d0_2 originalRequest = chain.X();
        d0_2 withToken;

        // Requests already tagged with a Token-V2 header are sent as they are.
        if (originalRequest.i("Token-V2") != null) {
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
                // Null becomes empty, which getValidToken treats as always needing a refresh.
                if (storedToken == null) {
                    storedToken = "";
                }

                validToken = (String)refreshToken(storedToken).j();
            }

            // If both the stored and the refreshed token are empty, the request goes out with no
            // auth headers.
            withToken = withTokenHeader(validToken, originalRequest);
        }

        f0_2 response = chain.c(withToken);
        String oldToken;
        f0_2 result;

        // On 401, fetch a new token and retry the request once with it
        if (response.e != 401) {
            result = response;
        } else {
            String headerToken = withToken.i("Token-V2");
            if (headerToken == null) {
                oldToken = "";
            } else {
                oldToken = headerToken;
            }

            // With no Firebase user this yields an empty token, and the original 401 response is
            // returned.
            Object refreshed = this.refreshToken(oldToken).j();
            String newToken = (String)refreshed;
            boolean hasNewToken;
            if (newToken.length() <= 0) {
                hasNewToken = false;
            } else {
                hasNewToken = true;
            }

            f0_2 retried;
            if (!hasNewToken) {
                retried = response;
            } else {
                String message = "Token expired. Retrieving a new one";
                b_2.x(message);
                // Built on top of withToken, so the other headers from the first attempt carry
                // over.
                d0_2 retryRequest = this.withTokenHeader(newToken, withToken);

                // OkHttp needs the first response closed before the chain can proceed again.
                response.close();
                // Only one retry is made, so a second 401 goes back to the caller.
                retried = chain.c(retryRequest);
            }

            result = retried;
        }

        return result;
    }
}
