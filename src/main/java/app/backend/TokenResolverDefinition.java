/*
 * Supplies a TokenResolver for Koin by building a RemoteImageDataStoreImpl around the KvUtilityApi
 * found in the calling scope. The returned object is typed as TokenResolver, so callers see only
 * that interface. VersionUtilityDefinition resolves the same KvUtilityApi type.
 */
package app.backend;

import app.keystore.TokenResolver;

import app.backend.stores.RemoteImageDataStoreImpl;

import com.selvavel.kippo.kv.api.KvUtilityApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$27\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$27\n*L\n58#1:72,5\n*E\n"})
public final class TokenResolverDefinition extends Lambda<TokenResolver> implements Function2<Scope, ParametersHolder, TokenResolver> {
   public static final TokenResolverDefinition INSTANCE = new TokenResolverDefinition();

   public TokenResolverDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final TokenResolver invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Requires an unqualified KvUtilityApi reachable from this scope; otherwise get throws. A
      // new RemoteImageDataStoreImpl is made per invoke.
      return new RemoteImageDataStoreImpl((KvUtilityApi)$this$single.get(Reflection.getOrCreateKotlinClass(KvUtilityApi.class), null, null));
   }
}
