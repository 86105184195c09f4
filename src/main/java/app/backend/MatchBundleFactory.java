/*
 * Builds a MatchBundleSource by resolving an account API plus four KV APIs (match profiles,
 * matches, likes/dislikes, messaging) from the Koin scope and handing them to RemoteChatsStore.
 * The single shared instance is what a module registers as its definition. On each invoke it
 * null-checks the scope and parameter holder, uses the parameters for nothing else, and resolves
 * every dependency in constructor order.
 */
package app.backend;

import app.backend.stores.RemoteChatsStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import com.selvavel.kippo.kv.api.KVLikeDislikeApi;
import com.selvavel.kippo.kv.api.KVMatchApi;
import com.selvavel.kippo.kv.api.KVMatchProfileApi;
import com.selvavel.kippo.kv.api.KVMessagingApi;

import match.MatchBundleSource;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.account.AccountApi;

// Koin "single" definition that builds the remote match/chat store from the KV APIs.
@SourceDebugExtension("SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$32\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$32\n*L\n63#1:72,5\n*E\n")
public final class MatchBundleFactory extends Lambda<MatchBundleSource> implements Function2<Scope, ParametersHolder, MatchBundleSource> {

    /**
     * The class holds no state, so one shared instance serves every resolution.
     */
    public static final MatchBundleFactory instance = new MatchBundleFactory();

    public MatchBundleFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MatchBundleSource invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // The parameter holder is only null-checked, so no injection parameters reach the store.
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right. If any of the five types lacks an unqualified
        // definition, resolution throws before RemoteChatsStore is built.
        return new RemoteChatsStore(
                (AccountApi) single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null),
                (KVMatchProfileApi) single.get(Reflection.getOrCreateKotlinClass(KVMatchProfileApi.class), null, null),
                (KVMatchApi) single.get(Reflection.getOrCreateKotlinClass(KVMatchApi.class), null, null),
                (KVLikeDislikeApi) single.get(Reflection.getOrCreateKotlinClass(KVLikeDislikeApi.class), null, null),
                (KVMessagingApi) single.get(Reflection.getOrCreateKotlinClass(KVMessagingApi.class), null, null));
    }
}
