/*
 * Supplies a session token and clears the stored session, both asynchronously.
 */
package app.session;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

public interface TokenRepository {

    @NonNull
    Single<String> fetchToken();

    @NonNull
    Completable clearSession();
}
