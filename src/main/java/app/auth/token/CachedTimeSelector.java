/*
 * Picks the timestamp out of a cached (token, time) pair; TokenRepository maps its local token
 * flow through this to get cachedTokenTime.
 */
package app.auth.token;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

public final class CachedTimeSelector extends Lambda implements Function1 {
    public static final CachedTimeSelector INSTANCE = new CachedTimeSelector();

    public CachedTimeSelector() {
        super(1);
    }

    public final LocalDateTime invoke(@org.jetbrains.annotations.NotNull Pair<String, LocalDateTime> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSecond();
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
