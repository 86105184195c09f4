/*
 * Serves KVMessagingApi by reading the messagingApi field of the scope's RetrofitProvider.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KVMessagingApi;
import app.json.RetrofitProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MessagingApiDefinition extends Lambda<KVMessagingApi> implements Function2<Scope, ParametersHolder, KVMessagingApi> {
   /**
    * Holds no state, so one instance is shared by all resolutions.
    */
   public static final MessagingApiDefinition INSTANCE = new MessagingApiDefinition();

   public MessagingApiDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final KVMessagingApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      // The parameters holder is checked but never read; nothing in this definition accepts
      // runtime parameters.
      Intrinsics.checkNotNullParameter(it, "it");
      // The provider's own messagingApi reference is returned, not a new object.
      return ((RetrofitProvider)$this$single.get(Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, null)).messagingApi;
   }
}
