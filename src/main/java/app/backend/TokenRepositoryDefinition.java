/*
 * Builds the RemoteTokenDataStore for Koin as a TokenRemoteStore around the KVKippoTokenApi from
 * the calling scope. The concrete class stays behind the RemoteTokenDataStore type that callers
 * request.
 */
package app.backend;

import app.backend.stores.TokenRemoteStore;

import com.selvavel.kippo.kv.api.KVKippoTokenApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import tokens.RemoteTokenDataStore;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$23\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$23\n*L\n54#1:72,5\n*E\n"})
public final class TokenRepositoryDefinition extends Lambda<RemoteTokenDataStore> implements Function2<Scope, ParametersHolder, RemoteTokenDataStore> {
   public static final TokenRepositoryDefinition INSTANCE = new TokenRepositoryDefinition();

   public TokenRepositoryDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final RemoteTokenDataStore invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // Both checks throw before any lookup when a null argument is passed.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The API is resolved first and then passed to a new TokenRemoteStore. If KVKippoTokenApi
      // cannot be resolved, get throws and no store is created.
      return new TokenRemoteStore((KVKippoTokenApi)$this$single.get(Reflection.getOrCreateKotlinClass(KVKippoTokenApi.class), null, null));
   }
}
