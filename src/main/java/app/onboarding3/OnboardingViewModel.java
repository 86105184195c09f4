/*
 * Backs the onboarding screen: it saves chosen preferences through OnboardingRepository and
 * publishes a completion event. signalCompletion pushes Unit into a PublishRelay, and
 * observeCompletion hands out that same relay as an Observable, so only subscribers attached
 * before the signal receive it.
 */
package app.onboarding3;

import android.content.res.Resources;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;

import app.screen.base.BaseViewModel;

import com.selvavel.kippo.domain.entities.Preference;

import kotlin.Unit;

import io.reactivex.Observable;

import java.util.Set;

import onboarding2.OnboardingRepository;

import com.jakewharton.rxrelay2.PublishRelay;

import org.jetbrains.annotations.NotNull;

public final class OnboardingViewModel extends BaseViewModel implements OnboardingCompletion {

    @NotNull
    public final OnboardingRepository onboardingGateway;

    @NotNull
    public final PublishRelay<Unit> completionSubject;

    @NotNull
    public final Observable<Unit> completions;

    public OnboardingViewModel(@NotNull KeyboardStateHolder loadingStateManager,
                               @NotNull MaintenanceErrorController maintenanceStateManager,
                               @NotNull Resources resources,
                               @NotNull OnboardingRepository onboardingGateway) {
        super(loadingStateManager, maintenanceStateManager, resources);
        this.onboardingGateway = onboardingGateway;
        PublishRelay<Unit> relay = PublishRelay.create();
        // Both fields refer to one relay; the Observable-typed field lets callers subscribe
        // without calling accept themselves.
        this.completionSubject = relay;
        this.completions = relay;
    }

    public final void signalCompletion() {
        // A relay never terminates, so completion can be signalled more than once, and each call
        // reaches whoever is subscribed at that moment.
        completionSubject.accept(Unit.INSTANCE);
    }

    public final void savePreferences(@NotNull Set<? extends Preference> preferences) {
        onboardingGateway.setPreferences(preferences);
    }

    @Override
    @NotNull
    public Observable<Unit> observeCompletion() {
        return completions;
    }
}
