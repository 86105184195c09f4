/*
 * Serves KvVersionApi by reading the versionApi field of the scope's RetrofitProvider.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KvVersionApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KvVersionApiDefinition extends Lambda<KvVersionApi> implements Function2<Scope, ParametersHolder, KvVersionApi> {
   /**
    * A single stateless instance is enough, since invoke reads everything it needs from its
    * arguments.
    */
   public static final KvVersionApiDefinition INSTANCE = new KvVersionApiDefinition();

   public KvVersionApiDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final KvVersionApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call does a fresh scope lookup for the provider and then a field read; no API object
      // is created here.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).versionApi;
   }
}
