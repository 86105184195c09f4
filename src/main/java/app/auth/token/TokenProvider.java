package app.auth.token;

import io.reactivex.k0_2;

import st.l_2;

/**
 * Provides and manages authentication tokens.
 */
public interface TokenProvider {
    /**
     * Returns a Single emitting the cached authentication token.
     *
     * @return A Single emitting the cached token string
     */
    @l_2
    k0_2<String> getCachedToken();

    /**
     * Returns a Single emitting a valid authentication token, refreshing it when needed.
     *
     * @param oldToken The previously used token to check for validity/expiration
     * @return A Single emitting a valid token
     */
    @l_2
    k0_2<String> getValidToken(@l_2 String oldToken);
}
