/*
 * Serves KVUserApi from the userApi field of the scope's RetrofitProvider.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KVUserApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserApiDefinition extends Lambda<KVUserApi> implements Function2<Scope, ParametersHolder, KVUserApi> {
   /**
    * One shared stateless instance serves every resolution.
    */
   public static final UserApiDefinition INSTANCE = new UserApiDefinition();

   public UserApiDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final KVUserApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // Both arguments are null-checked, and only the scope is used afterward.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Koin throws if no RetrofitProvider can be resolved, so this also fails whenever that
      // provider's own dependencies are missing.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).userApi;
   }
}
