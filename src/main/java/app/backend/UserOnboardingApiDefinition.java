/*
 * Serves KVUserOnboardingApi by reading the userOnboardingApi field of the scope's
 * RetrofitProvider.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KVUserOnboardingApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserOnboardingApiDefinition extends Lambda<KVUserOnboardingApi> implements Function2<Scope, ParametersHolder, KVUserOnboardingApi> {
   /**
    * Holds no state, so this one instance is reused for every resolution.
    */
   public static final UserOnboardingApiDefinition INSTANCE = new UserOnboardingApiDefinition();

   public UserOnboardingApiDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final KVUserOnboardingApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // The parameters holder is null-checked even though nothing below reads it.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Only the provider is resolved from the scope, unqualified and without parameters. The API
      // reference returned is the provider's own field.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).userOnboardingApi;
   }
}
