/*
 * View model for choosing a gender: selectGender stores a chosen gender in the onboarding
 * repository and then signals the choice through a relay, which genderSelected exposes as a plain
 * Observable. The event carries no value, so the chosen gender itself is available only from the
 * repository.
 */
package app.onboarding2;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;

import com.selvavel.kippo.domain.entities.Gender;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.Observable;

import app.di.Optional;

import app.screen.base.BaseViewModel;

import onboarding2.OnboardingRepository;

import com.jakewharton.rxrelay2.PublishRelay;

public final class GenderSelectionViewModel extends BaseViewModel implements GenderSelectionSource {

    @NonNull
    public final OnboardingRepository onboardingGateway;
    @NonNull
    public final PublishRelay<Unit> genderRelay;
    @NonNull
    public final Observable<Unit> genderSelections;

    public GenderSelectionViewModel(@NonNull KeyboardStateHolder loadingStateManager,
                                    @NonNull MaintenanceErrorController maintenanceStateManager,
                                    @NonNull Resources resources,
                                    @NonNull OnboardingRepository onboardingGateway) {
        super(loadingStateManager, maintenanceStateManager, resources);
        Intrinsics.checkNotNullParameter(loadingStateManager, "loadingStateManager");
        Intrinsics.checkNotNullParameter(maintenanceStateManager, "maintenanceStateManager");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(onboardingGateway, "onboardingGateway");

        this.onboardingGateway = onboardingGateway;

        // A PublishRelay keeps no past value, so only subscribers attached before a selection
        // receive it.
        PublishRelay<Unit> relay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        genderRelay = relay;
        genderSelections = genderRelay;
    }

    public final void selectGender(@NonNull Optional<? extends Gender> gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        Gender nullableGender = gender.toNullable();
        // An empty Optional is ignored, with nothing stored or emitted. The gender is stored
        // before the event so that a subscriber reacting synchronously already finds it in the
        // repository.
        if (nullableGender != null) {
            onboardingGateway.setGender(nullableGender);
            genderRelay.accept(Unit.INSTANCE);
        }
    }

    @NonNull
    @Override
    public Observable<Unit> genderSelected() {
        return genderSelections;
    }
}
