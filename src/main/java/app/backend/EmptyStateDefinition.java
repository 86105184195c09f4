/*
 * Supplies FirebaseAuthHelper to the Koin scope with a new instance that needs nothing from the
 * scope.
 */
package app.backend;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.auth4.FirebaseAuthHelper;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptyStateDefinition extends Lambda<FirebaseAuthHelper> implements Function2<Scope, ParametersHolder, FirebaseAuthHelper> {
   public static final EmptyStateDefinition INSTANCE = new EmptyStateDefinition();

   public EmptyStateDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final FirebaseAuthHelper invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // The arguments are checked for null but otherwise unused.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // ApiContainerDefinition resolves this type, so whatever this returns is the auth helper
      // handed to RetrofitProvider.
      return new FirebaseAuthHelper();
   }
}
