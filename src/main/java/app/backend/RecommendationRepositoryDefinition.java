/*
 * Builds the RecommendationRepository for Koin as a RecosStoreImpl fed with two APIs from the
 * calling scope, KVRecommendationApi and KVRecosApi. The KVRecosApi can come from
 * RecosApiDefinition, which forwards a field of RetrofitProvider.
 */
package app.backend;

import app.backend.stores.RecosStoreImpl;

import com.selvavel.kippo.kv.api.KVRecommendationApi;
import com.selvavel.kippo.kv.api.KVRecosApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import app.recos.RecommendationRepository;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$28\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$28\n*L\n59#1:72,5\n*E\n"})
public final class RecommendationRepositoryDefinition extends Lambda<RecommendationRepository> implements Function2<Scope, ParametersHolder, RecommendationRepository> {
   public static final RecommendationRepositoryDefinition INSTANCE = new RecommendationRepositoryDefinition();

   public RecommendationRepositoryDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final RecommendationRepository invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Java evaluates the arguments left to right, so KVRecommendationApi is resolved before
      // KVRecosApi. If the first lookup throws, the second is never tried and no store is built.
      // The argument order must match RecosStoreImpl's constructor.
      return new RecosStoreImpl((KVRecommendationApi)$this$single.get(Reflection.getOrCreateKotlinClass(KVRecommendationApi.class), null, null), (KVRecosApi)$this$single.get(Reflection.getOrCreateKotlinClass(KVRecosApi.class), null, null));
   }
}
