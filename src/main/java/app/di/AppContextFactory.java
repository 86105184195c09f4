package app.di;

import android.app.Application;

import adjust.AdjustConfig;

import analytics.AdjustTracker;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Creates the single AdjustTracker from the Application and an AdjustConfig. Neither is declared
 * in the domain module, so both must be bound elsewhere before the tracker is requested.
 */
public final class AppContextFactory extends Lambda implements Function2<Scope, ParametersHolder, AdjustTracker> {
    public static final AppContextFactory INSTANCE = new AppContextFactory();

    @Override
    @NotNull
    public final AdjustTracker invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(Application.class), null, null);
        Application application = (Application)resolved;
        resolved = scope.x(Reflection.d(AdjustConfig.class), null, null);
        AdjustConfig adjustConfig = (AdjustConfig)resolved;
        return new AdjustTracker(application, adjustConfig);
    }

    public AppContextFactory() {
        super(2);
    }
}
