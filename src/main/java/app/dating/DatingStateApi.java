/*
 * Declares three RxJava observable streams: two boolean flags and one integer count.
 */
package app.dating;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface DatingStateApi {
    @NotNull Observable<Boolean> isDatingState();
    @NotNull Observable<Boolean> isEnabled();
    @NotNull Observable<Integer> getCount();
}
