/*
 * Serves KvUtilityApi from the utilityApi field of the RetrofitProvider found in the current Koin
 * scope.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KvUtilityApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KvUtilityApiDefinition extends Lambda<KvUtilityApi> implements Function2<Scope, ParametersHolder, KvUtilityApi> {
   public static final KvUtilityApiDefinition INSTANCE = new KvUtilityApiDefinition();

   public KvUtilityApiDefinition() {
      // Arity 2 records that invoke takes the scope and a parameters holder.
      super(2);
   }

   @Override
   @NotNull
   public final KvUtilityApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The parameters holder goes unused. Only the scope is needed to reach the provider, whose
      // utilityApi reference is returned as is.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).utilityApi;
   }
}
