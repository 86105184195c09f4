package app.auth.token;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Provides and manages authentication tokens.
 */
public interface TokenProvider {
    /**
     * Returns a Single emitting the cached authentication token.
     *
     * @return A Single emitting the cached token string
     */
    @NotNull
    Single<String> getCachedToken();

    /**
     * Returns a Single emitting a valid authentication token, refreshing it when needed.
     *
     * @param oldToken The previously used token to check for validity/expiration
     * @return A Single emitting a valid token
     */
    @NotNull
    Single<String> getValidToken(@NotNull String oldToken);
}
