package app.flags;

import io.reactivex.b0_2;

import st.NonNull2;

/**
 * Exposes a single boolean flag as a stream of Boolean values.
 */
public interface FlagSource {
    @NonNull2
    b0_2<Boolean> observeFlag();
}
