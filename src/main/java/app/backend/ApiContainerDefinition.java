/*
 * Builds a RetrofitProvider when the Koin scope asks for one, pulling its error adapter factory,
 * Moshi instance and auth helper from that same scope.
 */
package app.backend;

import com.squareup.moshi.Moshi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.auth4.FirebaseAuthHelper;
import app.network.errors2.ErrorWrappingAdapterFactory;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApiContainerDefinition extends Lambda<RetrofitProvider> implements Function2<Scope, ParametersHolder, RetrofitProvider> {
   public static final ApiContainerDefinition INSTANCE = new ApiContainerDefinition();

   public ApiContainerDefinition() {
      // Arity 2 matches invoke, which takes the scope and the parameters holder.
      super(2);
   }

   @Override
   @NotNull
   public final RetrofitProvider invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each lookup is by class, with no qualifier and no parameters, so the unqualified
      // definition of each type is used. Koin throws if any of the three is missing, and then no
      // provider is built.
      return new RetrofitProvider((ErrorWrappingAdapterFactory)$this$single.get(Reflection.getOrCreateKotlinClass(ErrorWrappingAdapterFactory.class), null, null), (Moshi)$this$single.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (FirebaseAuthHelper)$this$single.get(Reflection.getOrCreateKotlinClass(FirebaseAuthHelper.class), null, null));
   }
}
