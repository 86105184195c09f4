/*
 * Picks the token string out of a cached (token, time) pair; TokenRepository maps its local token
 * flow through this to get cachedToken.
 */
package app.auth.token;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

public final class CachedTokenSelector extends Lambda implements Function1 {
    public static final CachedTokenSelector INSTANCE = new CachedTokenSelector();

    public CachedTokenSelector() {
        super(1);
    }

    public final String invoke(@org.jetbrains.annotations.NotNull Pair<String, LocalDateTime> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getFirst();
    }

    /**
     * Untyped entry point used by that map call; an argument that is not a Pair throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
