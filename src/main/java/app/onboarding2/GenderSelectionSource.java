/*
 * Exposes an event stream that fires each time a gender has been chosen.
 */
package app.onboarding2;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import kotlin.Unit;

public interface GenderSelectionSource {
    @NonNull
    Observable<Unit> genderSelected();
}
