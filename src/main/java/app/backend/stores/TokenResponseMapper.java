/*
 * Pulls the token string out of a TokenResponse for TokenRemoteStore. One shared instance serves
 * all callers, since the mapper has no state.
 */
package app.backend.stores;

import com.selvavel.kippo.kv.model.TokenResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TokenResponseMapper extends Lambda<String> implements Function1<TokenResponse, String> {
    public static final TokenResponseMapper INSTANCE = new TokenResponseMapper();

    public TokenResponseMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull TokenResponse it) {
        return it.getToken();
    }
}
