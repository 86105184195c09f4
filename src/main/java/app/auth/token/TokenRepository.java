package app.auth.token;

import app.ext.RxExtensionsKt;
import app.tokenstore.LocalTokenDataStore;
import app.tokenstore.RemoteTokenDataStore;

import b20.h_2;

import dn.k0_2;

import em.r0_2;

import io.reactivex.b0_2;

import st.l_2;

public final class TokenRepository implements TokenProvider {
    public final b0_2<String> cachedToken;
    public final b0_2<h_2> cachedTokenTime;
    public final @l_2 b0_2<r0_2<String, h_2>> cachedTokenPairs;
    public final @l_2 LocalTokenDataStore localStore;
    public final @l_2 RemoteTokenDataStore remoteStore;

    public TokenRepository(@l_2 RemoteTokenDataStore remoteTokenDataStore, @l_2 LocalTokenDataStore localTokenDataStore) {
        k0_2.p(remoteTokenDataStore, "remoteTokenDataStore");
        k0_2.p(localTokenDataStore, "localTokenDataStore");
        super();
        this.remoteStore = remoteTokenDataStore;
        this.localStore = localTokenDataStore;
        // Both derived streams map this single source, so token and time come from the same stored
        // pair.
        this.cachedTokenPairs = this.localStore.observeCachedTokens();
        b0_2 pairs = this.cachedTokenPairs;
        cn.l_2 tokenSelector = CachedTokenSelector.INSTANCE;
        this.cachedToken = pairs.A3((o) -> (String) tokenSelector.invoke(o));
        cn.l_2 timeSelector = CachedTimeSelector.INSTANCE;
        this.cachedTokenTime = pairs.A3((o) -> (h_2) timeSelector.invoke(o));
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
            if (k0_2.g(oldToken, cachedToken)) {
                e20.b_2 unit = e20.b_2.SECONDS;
                e20.e_2 cachedTime = this.cachedTokenTime.k();

                // For example, a token cached 7 seconds ago gives 7 > 5 and is refreshed, while
                // one cached 3 or exactly 5 seconds ago is kept.
                if (cachedTime.b(h_2.u0(), unit) > 5L) {
                    return result;
                }
            }

            // A non-empty token that differs from the cached one needs no refresh, because the
            // cache already holds a newer token.
            result = false;
        }

        return result;
    }

    @Override
    @l_2
    public io.reactivex.k0_2<String> getCachedToken() {
        b0_2<String> tokens = this.cachedToken;
        k0_2.o(tokens, "cachedToken");
        return RxExtensionsKt.toSingleValue(tokens);
    }

    @Override
    @l_2
    public io.reactivex.k0_2<String> getValidToken(@l_2 String oldToken) {
        k0_2.p(oldToken, "oldToken");

        io.reactivex.k0_2 result;
        // The lock covers reading the cached token and choosing between reuse and refresh, one
        // caller at a time.
        synchronized (this) {
            b0_2<String> tokens = this.cachedToken;
            k0_2.o(tokens, "cachedToken");
            String currentToken = (String) RxExtensionsKt.toSingleValue(tokens).j();
            k0_2.m(currentToken);
            if (this.needsRefresh(oldToken, currentToken)) {
                io.reactivex.k0_2 remoteToken = remoteStore.fetchToken();

                // The remote token is chained through localStore.saveToken before it reaches the
                // caller.
                result = remoteToken.b0((token) -> localStore
                        .saveToken((String) token).c1(token));
                k0_2.m(result);
            } else {
                // The cached token is returned even when it differs from oldToken.
                result = io.reactivex.k0_2.r0(currentToken);
                k0_2.o(result, "just(...)");
            }
        }

        return result;
    }
}
