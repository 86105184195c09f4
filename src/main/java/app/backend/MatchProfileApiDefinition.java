/*
 * Publishes the KVMatchProfileApi stored on the scope's RetrofitProvider as a Koin definition.
 * Like the other API definitions here, it builds nothing itself and only forwards a field of the
 * provider, so the provider's setup decides how the API is configured.
 */
package app.backend;

import app.json.RetrofitProvider;

import com.selvavel.kippo.kv.api.KVMatchProfileApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$9\n*L\n39#1:72,5\n*E\n"})
public final class MatchProfileApiDefinition extends Lambda<KVMatchProfileApi> implements Function2<Scope, ParametersHolder, KVMatchProfileApi> {
   // One stateless instance serves every registration.
   public static final MatchProfileApiDefinition INSTANCE = new MatchProfileApiDefinition();

   public MatchProfileApiDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final KVMatchProfileApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Koin throws from get if no unqualified RetrofitProvider is reachable from this scope.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).matchProfileApi;
   }
}
