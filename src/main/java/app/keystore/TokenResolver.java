package app.keystore;

import io.reactivex.Single;

import java.util.List;

/**
 * Resolves a token or a list of tokens.
 */
public interface TokenResolver {

    /**
     * Yields one whole list or one error, never a partial result.
     */
    @st.NonNull
    Single<List<String>> resolveAll(@st.NonNull List<String> tokens);

    @st.NonNull
    Single<String> resolve(@st.NonNull String token);

}
