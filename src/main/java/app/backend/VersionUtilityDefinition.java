/*
 * Builds the RemoteConfigSource for Koin as a RemoteConfigRepository backed by two APIs from the
 * calling scope, KvVersionApi and KvUtilityApi. TokenResolverDefinition also resolves the
 * KvUtilityApi type, so both objects work through whichever KvUtilityApi the scope returns.
 */
package app.backend;

import app.backend.stores.RemoteConfigRepository;

import app.keystore.RemoteConfigSource;

import com.selvavel.kippo.kv.api.KvUtilityApi;
import com.selvavel.kippo.kv.api.KvVersionApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$25\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$25\n*L\n56#1:72,5\n*E\n"})
public final class VersionUtilityDefinition extends Lambda<RemoteConfigSource> implements Function2<Scope, ParametersHolder, RemoteConfigSource> {
   public static final VersionUtilityDefinition INSTANCE = new VersionUtilityDefinition();

   public VersionUtilityDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final RemoteConfigSource invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // KvVersionApi is resolved before KvUtilityApi because Java evaluates arguments left to
      // right. If the first lookup fails, the second is skipped and no repository is made. A new
      // RemoteConfigRepository is created on each invoke.
      return new RemoteConfigRepository((KvVersionApi)$this$single.get(Reflection.getOrCreateKotlinClass(KvVersionApi.class), null, null), (KvUtilityApi)$this$single.get(Reflection.getOrCreateKotlinClass(KvUtilityApi.class), null, null));
   }
}
