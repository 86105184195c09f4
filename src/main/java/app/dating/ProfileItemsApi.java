/*
 * Declares one RxJava stream whose Unit values carry nothing but the fact that an emission
 * happened.
 */
package app.dating;

import kotlin.Unit;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface ProfileItemsApi {
    @NotNull Observable<Unit> getItems();
}
