/*
 * Builds a KippoErrorMapper for Koin and wires it with the Moshi found in the calling scope. It
 * depends on a Moshi definition, such as the one ClientConfigDefinition produces, being registered
 * where this scope can see it.
 */
package app.backend;

import app.errors.KippoErrorMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$2\n*L\n31#1:72,5\n*E\n"})
public final class ErrorMapperDefinition extends Lambda<KippoErrorMapper> implements Function2<Scope, ParametersHolder, KippoErrorMapper> {
   // Stateless shared instance; invoke reads nothing from it.
   public static final ErrorMapperDefinition INSTANCE = new ErrorMapperDefinition();

   public ErrorMapperDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final KippoErrorMapper invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // A new mapper is made on each invoke. The Moshi lookup happens first and throws if no
      // unqualified Moshi definition is reachable, so no mapper is created in that case.
      return new KippoErrorMapper((Moshi)$this$single.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
   }
}
