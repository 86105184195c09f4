package app.backend;

import app.backend.stores.RemoteGameDataStoreImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import gamedata.GameDataStore;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.account.AccountApi;

// Koin "single" definition that builds the remote game data store.
@SourceDebugExtension("SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$31\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$31\n*L\n62#1:72,5\n*E\n")
public final class SingleApiFactory extends Lambda<GameDataStore> implements Function2<Scope, ParametersHolder, GameDataStore> {

    /**
     * One shared instance serves every call, since invoke keeps no state between calls.
     */
    public static final SingleApiFactory instance = new SingleApiFactory();

    public SingleApiFactory() {
        // Arity 2 must match the two arguments invoke takes, Scope and ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final GameDataStore invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AccountApi is resolved with no qualifier and no parameters, so only the unqualified
        // definition is used; resolution fails if none is registered.
        return new RemoteGameDataStoreImpl(
                (AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null));
    }
}
