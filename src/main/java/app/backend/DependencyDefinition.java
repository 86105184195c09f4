/*
 * Creates the ErrorWrappingAdapterFactory for the Koin scope, wiring in the KippoErrorMapper it
 * resolves from that scope.
 */
package app.backend;

import app.errors.KippoErrorMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.errors2.ErrorWrappingAdapterFactory;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DependencyDefinition extends Lambda<ErrorWrappingAdapterFactory> implements Function2<Scope, ParametersHolder, ErrorWrappingAdapterFactory> {
   public static final DependencyDefinition INSTANCE = new DependencyDefinition();

   public DependencyDefinition() {
      // Arity 2 tells the Kotlin function base how many arguments invoke takes.
      super(2);
   }

   @Override
   @NotNull
   public final ErrorWrappingAdapterFactory invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The mapper is looked up unqualified and without parameters. ApiContainerDefinition asks
      // the scope for this factory, so a missing mapper also stops the RetrofitProvider from being
      // built.
      return new ErrorWrappingAdapterFactory((KippoErrorMapper)$this$single.get(Reflection.getOrCreateKotlinClass(KippoErrorMapper.class), null, null));
   }
}
