/*
 * Exposes the friendApi field of the scope's RetrofitProvider as the KVFriendApi type, so
 * consumers need not know about the provider.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KVFriendApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FriendApiDefinition extends Lambda<KVFriendApi> implements Function2<Scope, ParametersHolder, KVFriendApi> {
   /**
    * One stateless instance serves every invocation.
    */
   public static final FriendApiDefinition INSTANCE = new FriendApiDefinition();

   public FriendApiDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final KVFriendApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // No new object is made here: the caller receives the resolved provider's own friendApi
      // reference, the same object each time that provider is returned.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).friendApi;
   }
}
