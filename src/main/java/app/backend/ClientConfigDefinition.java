/*
 * Produces a Moshi for Koin by creating a fresh MoshiProvider and returning its getMoshi() result,
 * without looking anything up in the scope.
 */
package app.backend;

import app.json.MoshiProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ClientConfigDefinition extends Lambda<Moshi> implements Function2<Scope, ParametersHolder, Moshi> {
   public static final ClientConfigDefinition INSTANCE = new ClientConfigDefinition();

   public ClientConfigDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final Moshi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The provider is built on each invoke call rather than resolved from the scope, so how
      // often Moshi is created depends on how Koin caches this definition.
      return (new MoshiProvider()).getMoshi();
   }
}
