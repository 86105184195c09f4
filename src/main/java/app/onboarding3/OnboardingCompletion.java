/*
 * Exposes completion events as a stream of Unit, with no payload.
 */
package app.onboarding3;

import kotlin.Unit;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface OnboardingCompletion {
    @NotNull
    Observable<Unit> observeCompletion();
}
