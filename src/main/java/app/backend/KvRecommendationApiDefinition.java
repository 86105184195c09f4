/*
 * Lets consumers ask the Koin scope for KVRecommendationApi directly, returning the
 * recommendationApi field of the scope's RetrofitProvider.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KVRecommendationApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KvRecommendationApiDefinition extends Lambda<KVRecommendationApi> implements Function2<Scope, ParametersHolder, KVRecommendationApi> {
   /**
    * Holds no state, so the single shared instance can be reused for every resolution.
    */
   public static final KvRecommendationApiDefinition INSTANCE = new KvRecommendationApiDefinition();

   public KvRecommendationApiDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final KVRecommendationApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // Rejecting a null scope here gives an immediate, named failure rather than one inside the
      // lookup.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The provider is resolved unqualified and without parameters.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).recommendationApi;
   }
}
