/*
 * Lets consumers resolve AccountApi from the Koin scope without touching RetrofitProvider, which
 * holds it alongside the other API fields read by the sibling definitions.
 */
package app.backend;

import app.account.AccountApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Serves the AccountApi type with the provider's accountApi field.
 */
public final class SessionDefinition extends Lambda<AccountApi> implements Function2<Scope, ParametersHolder, AccountApi> {
   public static final SessionDefinition INSTANCE = new SessionDefinition();

   public SessionDefinition() {
      // Arity 2 matches the scope and parameters arguments of invoke.
      super(2);
   }

   @Override
   @NotNull
   public final AccountApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // A null argument fails here, before the scope is queried.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The provider is resolved unqualified and without parameters, so this reads from the same
      // RetrofitProvider definition as the KV API definitions.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).accountApi;
   }
}
