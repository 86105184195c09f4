package app.di;

import app.validation.WelsaZaValidator;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Takes nothing from the scope; a single WelsaZaValidator is created once and shared by
 * every consumer alike.
 */
public final class NetworkMonitorFactory extends Lambda implements Function2<Scope, ParametersHolder, WelsaZaValidator> {
    public static final NetworkMonitorFactory INSTANCE = new NetworkMonitorFactory();

    public NetworkMonitorFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final WelsaZaValidator invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        return new WelsaZaValidator();
    }
}
