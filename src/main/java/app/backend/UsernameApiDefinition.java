/*
 * Serves KVUsernameApi by returning the usernameApi field of the RetrofitProvider in the current
 * Koin scope.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KVUsernameApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UsernameApiDefinition extends Lambda<KVUsernameApi> implements Function2<Scope, ParametersHolder, KVUsernameApi> {
   /**
    * One shared stateless instance is enough for every resolution.
    */
   public static final UsernameApiDefinition INSTANCE = new UsernameApiDefinition();

   public UsernameApiDefinition() {
      // Arity 2 records the two arguments invoke takes.
      super(2);
   }

   @Override
   @NotNull
   public final KVUsernameApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // No API object is created here; each call resolves the provider and reads its field.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).usernameApi;
   }
}
