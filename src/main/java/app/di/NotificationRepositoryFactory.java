/*
 * Binds GamesGateway to a NotificationRepositoryImpl built over a GameDataStore that it resolves
 * from the scope. The parameters holder is null-checked and otherwise ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import gamedata.GameDataStore;

import app.games.GamesGateway;
import notifications.NotificationRepositoryImpl;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class NotificationRepositoryFactory extends Lambda<GamesGateway> implements Function2<Scope, ParametersHolder, GamesGateway> {
    public static final NotificationRepositoryFactory INSTANCE = new NotificationRepositoryFactory();

    @Override
    @NotNull
    public final GamesGateway invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // GameDataStore is not bound in the domain module, so a module loaded alongside it must
        // provide one, or this lookup fails whenever GamesGateway is requested.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(GameDataStore.class), null, null);
        GameDataStore gameDataStore = (GameDataStore)resolved;
        return new NotificationRepositoryImpl(gameDataStore);
    }

    public NotificationRepositoryFactory() {
        super(2);
    }
}
