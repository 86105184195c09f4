/*
 * Exposes two streams: Unit events for the user and string labels.
 */
package app.onboarding;

import kotlin.Unit;

import io.reactivex.Observable;

import androidx.annotation.NonNull;

public interface RemoteUserSource {
    @NonNull
    Observable<Unit> observeUser();

    @NonNull
    Observable<String> observeLabel();
}
