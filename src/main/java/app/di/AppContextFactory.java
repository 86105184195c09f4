package app.di;

import android.app.Application;

import adjust.AdjustConfig;

import analytics.AdjustTracker;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

/**
 * Creates the single AdjustTracker from the Application and an AdjustConfig. Neither is declared
 * in the domain module, so both must be bound elsewhere before the tracker is requested.
 */
public final class AppContextFactory extends Lambda implements Function2<Scope, ParametersHolder, AdjustTracker> {
    public static final AppContextFactory INSTANCE = new AppContextFactory();

    @Override
    @NotNull
    public final AdjustTracker invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object resolved = scope.x(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        Application application = (Application)resolved;
        resolved = scope.x(Reflection.getOrCreateKotlinClass(AdjustConfig.class), null, null);
        AdjustConfig adjustConfig = (AdjustConfig)resolved;
        return new AdjustTracker(application, adjustConfig);
    }

    public AppContextFactory() {
        super(2);
    }
}
