/*
 * Supplies an Observable stream of boolean flag values to subscribers.
 */
package app.flags;

import io.reactivex.Observable;

import androidx.annotation.NonNull;

public interface FlagSource {
    @NonNull
    Observable<Boolean> observeFlag();
}
