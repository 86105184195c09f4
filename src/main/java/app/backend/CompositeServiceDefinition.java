/*
 * Answers requests for the UnityRemoteApi type with a UnityDataStoreImpl built from the scope's
 * Moshi and TokenResolver.
 */
package app.backend;

import com.squareup.moshi.Moshi;
import app.keystore.TokenResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.backend.stores.UnityDataStoreImpl;
import app.unity.UnityRemoteApi;

public final class CompositeServiceDefinition extends Lambda<UnityRemoteApi> implements Function2<Scope, ParametersHolder, UnityRemoteApi> {
   public static final CompositeServiceDefinition INSTANCE = new CompositeServiceDefinition();

   public CompositeServiceDefinition() {
      // Arity 2 matches invoke's scope and parameters arguments.
      super(2);
   }

   @Override
   @NotNull
   public final UnityRemoteApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // Null arguments are rejected here, before any dependency lookup runs.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Callers get the interface type, not UnityDataStoreImpl. Both dependencies are resolved
      // unqualified and without parameters, in the constructor's order of Moshi then
      // TokenResolver.
      return new UnityDataStoreImpl((Moshi)$this$single.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (TokenResolver)$this$single.get(Reflection.getOrCreateKotlinClass(TokenResolver.class), null, null));
   }
}
