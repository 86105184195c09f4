package app.di;

import android.app.Application;

import gateways.SessionLogGateway;
import userlog.UserLogService;

import analytics.AdjustTracker;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

/**
 * Creates the single AdjustTracker from the Application and the backend's user log (its session
 * log gateway). Neither is declared in the domain module, so both must be bound elsewhere first.
 */
public final class AppContextFactory extends Lambda<AdjustTracker> implements Function2<Scope, ParametersHolder, AdjustTracker> {
    public static final AppContextFactory INSTANCE = new AppContextFactory();

    @Override
    @NotNull
    public final AdjustTracker invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        Application application = (Application)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(UserLogService.class), null, null);
        UserLogService userLogService = (UserLogService)resolved;
        return new AdjustTracker(application, new SessionLogGateway(userLogService));
    }

    public AppContextFactory() {
        super(2);
    }
}
