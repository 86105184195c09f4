package app.di;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import gamedata.GameDataStore;

import notifications.NotificationRepository;
import notifications.NotificationRepositoryImpl;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * NotificationRepositoryImpl wraps a GameDataStore, its only input. The domain module does not
 * declare GameDataStore, so another module must bind it first.
 */
public final class NotificationRepositoryFactory extends Lambda implements Function2<Scope, ParametersHolder, NotificationRepository> {
    public static final NotificationRepositoryFactory INSTANCE = new NotificationRepositoryFactory();

    @Override
    @NotNull
    public final NotificationRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(GameDataStore.class), null, null);
        GameDataStore gameDataStore = (GameDataStore)resolved;
        return new NotificationRepositoryImpl(gameDataStore);
    }

    public NotificationRepositoryFactory() {
        super(2);
    }
}
