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
    @androidx.annotation.NonNull
    Single<List<String>> resolveAll(@androidx.annotation.NonNull List<String> tokens);

    @androidx.annotation.NonNull
    Single<String> resolve(@androidx.annotation.NonNull String token);

}
