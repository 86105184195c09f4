/*
 * Serves the FeatureFlagsApi type with the cloudApi field of the scope's RetrofitProvider.
 */
package app.backend;

import app.flags.api.FeatureFlagsApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalStoreDefinition extends Lambda<FeatureFlagsApi> implements Function2<Scope, ParametersHolder, FeatureFlagsApi> {
   /**
    * A shared stateless instance is reused for every resolution.
    */
   public static final LocalStoreDefinition INSTANCE = new LocalStoreDefinition();

   public LocalStoreDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final FeatureFlagsApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Returning cloudApi without a cast means that field's declared type is FeatureFlagsApi or a
      // subtype. It comes from the same provider, with the same dependencies, as the other APIs.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).cloudApi;
   }
}
