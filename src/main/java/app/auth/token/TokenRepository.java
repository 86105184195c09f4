/*
 * Supplies auth tokens from a local (token, time) flow and fetches a new one from the remote store
 * when needed. The constructor splits the local flow into a token stream and a time stream.
 * getCachedToken reads the first token. getValidToken checks the caller's old token against the
 * current one with needsRefresh, then either returns the current token or a Single that fetches
 * remotely and stores the result locally before emitting it.
 */
package app.auth.token;

import tokens.LocalTokenDataStore;
import tokens.RemoteTokenDataStore;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public final class TokenRepository implements TokenProvider {
    public final Observable<String> cachedToken;
    public final Observable<LocalDateTime> cachedTokenTime;
    public final @NotNull Observable<Pair<String, LocalDateTime>> cachedTokenPairs;
    public final @NotNull LocalTokenDataStore localStore;
    public final @NotNull RemoteTokenDataStore remoteStore;

    public TokenRepository(@NotNull RemoteTokenDataStore remoteTokenDataStore, @NotNull LocalTokenDataStore localTokenDataStore) {
        Intrinsics.checkNotNullParameter(remoteTokenDataStore, "remoteTokenDataStore");
        Intrinsics.checkNotNullParameter(localTokenDataStore, "localTokenDataStore");
        this.remoteStore = remoteTokenDataStore;
        this.localStore = localTokenDataStore;
        this.cachedTokenPairs = this.localStore.getTokenFlow();
        Observable pairs = this.cachedTokenPairs;
        kotlin.jvm.functions.Function1 tokenSelector = CachedTokenSelector.INSTANCE;
        this.cachedToken = pairs.map((o) -> (String) tokenSelector.invoke(o));
        kotlin.jvm.functions.Function1 timeSelector = CachedTimeSelector.INSTANCE;
        this.cachedTokenTime = pairs.map((o) -> (LocalDateTime) timeSelector.invoke(o));
    }

    // An empty old token always needs a refresh; otherwise only when it is the cached token
    // and that token is more than five seconds old
    public final boolean needsRefresh(String oldToken, String cachedToken) {
        boolean result = true;

        boolean isEmpty;
        if (oldToken.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        if (!isEmpty) {
            if (Intrinsics.areEqual(oldToken, cachedToken)) {
                org.threeten.bp.temporal.ChronoUnit unit = org.threeten.bp.temporal.ChronoUnit.SECONDS;
                org.threeten.bp.temporal.Temporal cachedTime = this.cachedTokenTime.blockingFirst();

                // until counts whole seconds and drops any fraction. A token cached 8 seconds ago
                // gives 8 and is refreshed; one cached 5.9 seconds ago gives 5 and is not. A
                // differing old token also gets false, so the caller receives the newer cached
                // token.
                if (cachedTime.until(LocalDateTime.now(), unit) > 5L) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    @NotNull
    public io.reactivex.Single<String> getCachedToken() {
        Observable<String> tokens = this.cachedToken;
        Intrinsics.checkNotNullExpressionValue(tokens, "cachedToken");
        // firstOrError fails with NoSuchElementException if the local flow completes before
        // emitting a token.
        return tokens.firstOrError();
    }

    @Override
    @NotNull
    public io.reactivex.Single<String> getValidToken(@NotNull String oldToken) {
        Intrinsics.checkNotNullParameter(oldToken, "oldToken");

        io.reactivex.Single result;
        // The lock covers only the read and the decision. The store in flatMap runs when the
        // returned Single is subscribed, after the lock is released.
        synchronized (this) {
            Observable<String> tokens = this.cachedToken;
            Intrinsics.checkNotNullExpressionValue(tokens, "cachedToken");
            String currentToken = (String) tokens.firstOrError().blockingGet();
            Intrinsics.checkNotNull(currentToken);
            if (this.needsRefresh(oldToken, currentToken)) {
                io.reactivex.Single remoteToken = remoteStore.fetchToken();

                // toSingleDefault emits the fetched token only after storeToken completes, so a
                // failed store fails the whole Single.
                result = remoteToken.flatMap((token) -> localStore
                        .storeToken((String) token).toSingleDefault(token));
                Intrinsics.checkNotNull(result);
            } else {
                result = io.reactivex.Single.just(currentToken);
                Intrinsics.checkNotNullExpressionValue(result, "just(...)");
            }
        }

        return result;
    }
}
