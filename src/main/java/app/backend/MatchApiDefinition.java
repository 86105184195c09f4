/*
 * Serves KVMatchApi from the matchApi field of the RetrofitProvider resolved in the current Koin
 * scope.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KVMatchApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MatchApiDefinition extends Lambda<KVMatchApi> implements Function2<Scope, ParametersHolder, KVMatchApi> {
   public static final MatchApiDefinition INSTANCE = new MatchApiDefinition();

   public MatchApiDefinition() {
      // Arity 2 matches invoke's two arguments, the scope and the parameters holder.
      super(2);
   }

   @Override
   @NotNull
   public final KVMatchApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // A null scope fails here at once, before the provider lookup.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookup is unqualified and takes no parameters, so the matchApi field is read from the
      // default RetrofitProvider definition.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).matchApi;
   }
}
