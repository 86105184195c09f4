/*
 * Exposes the kippoTokenApi field of the scope's RetrofitProvider as the Koin definition for
 * KVKippoTokenApi. When this is the registered definition, TokenRepositoryDefinition builds its
 * token store on this same field.
 */
package app.backend;

import app.json.RetrofitProvider;

import com.selvavel.kippo.kv.api.KVKippoTokenApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$21\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$21\n*L\n51#1:72,5\n*E\n"})
public final class TokenApiDefinition extends Lambda<KVKippoTokenApi> implements Function2<Scope, ParametersHolder, KVKippoTokenApi> {
   public static final TokenApiDefinition INSTANCE = new TokenApiDefinition();

   public TokenApiDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final KVKippoTokenApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Returns the field itself, so callers receive whatever the provider holds there at call
      // time.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).kippoTokenApi;
   }
}
