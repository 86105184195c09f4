/*
 * Stateless singleton predicate over SuccessViewModel.Stage that answers true for FINISHED and
 * false for every other stage.
 */
package com.selvavel.kippo.app.screen.onboarding.success;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SuccessViewModel$FinishedStateFilter extends Lambda<Boolean> implements Function1<SuccessViewModel.Stage, Boolean> {
    public static final SuccessViewModel$FinishedStateFilter INSTANCE = new SuccessViewModel$FinishedStateFilter();

    public SuccessViewModel$FinishedStateFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull SuccessViewModel.Stage it) {
        return it == SuccessViewModel.Stage.FINISHED;
    }
}
