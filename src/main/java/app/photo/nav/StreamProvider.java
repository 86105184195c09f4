/*
 * Contract exposing two Unit event streams, one for completion and one for status.
 */
package app.photo.nav;

import kotlin.Unit;

import io.reactivex.Observable;

public interface StreamProvider {

    @androidx.annotation.NonNull
    Observable<Unit> observeDone();

    @androidx.annotation.NonNull
    Observable<Unit> observeStatus();
}
