/*
 * Fetches a token string from KVKippoTokenApi, using TokenResponseMapper to pull the token out of
 * the response.
 */
package app.backend.stores;

import com.selvavel.kippo.kv.api.KVKippoTokenApi;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import tokens.RemoteTokenDataStore;

public final class TokenRemoteStore implements RemoteTokenDataStore {
    public final KVKippoTokenApi tokenApi;

    public TokenRemoteStore(KVKippoTokenApi kvTokenApi) {
        this.tokenApi = kvTokenApi;
    }

    @Override
    @NotNull
    public Single<String> fetchToken() {
        // No token is kept in this store; every call goes back to generateKippoToken.
        return tokenApi.generateKippoToken().map(TokenResponseMapper.INSTANCE::invoke);
    }
}
