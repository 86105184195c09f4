/*
 * Builds an AnimeDataStore by resolving an AccountApi and a KVAnimeApi from the given Koin scope
 * and passing both to RemoteAnimeDataStoreImpl. The shared instance is the function object a
 * module registers. Each invoke call null-checks its two arguments and then resolves both
 * dependencies, so both must already be defined in that scope when the store is first requested.
 */
package app.backend;

import app.backend.stores.RemoteAnimeDataStoreImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import com.selvavel.kippo.kv.api.KVAnimeApi;

import animedata.AnimeDataStore;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.account.AccountApi;

// Koin "single" definition that builds the remote anime data store.
@SourceDebugExtension("SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$33\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$33\n*L\n64#1:72,5\n*E\n")
public final class AnimeFactory extends Lambda<AnimeDataStore> implements Function2<Scope, ParametersHolder, AnimeDataStore> {

    public static final AnimeFactory instance = new AnimeFactory();

    public AnimeFactory() {
        // Arity 2 tells the Kotlin runtime that this lambda takes two arguments, matching
        // Function2.
        super(2);
    }

    @Override
    @NotNull
    public final AnimeDataStore invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is looked up by its Kotlin class with no qualifier and no parameters, so
        // only its unqualified definition can satisfy it.
        return new RemoteAnimeDataStoreImpl(
                (AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null),
                (KVAnimeApi) single.get(Reflection.getOrCreateKotlinClass(KVAnimeApi.class), null, null));
    }
}
