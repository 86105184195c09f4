/*
 * Answers requests for FriendsService with a RemoteFriendsDataStoreImpl built over the KVFriendApi
 * resolved from the Koin scope.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KVFriendApi;
import app.friends2.FriendsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.backend.stores.RemoteFriendsDataStoreImpl;

public final class FriendServiceDefinition extends Lambda<FriendsService> implements Function2<Scope, ParametersHolder, FriendsService> {
   public static final FriendServiceDefinition INSTANCE = new FriendServiceDefinition();

   public FriendServiceDefinition() {
      // Arity 2 matches the scope and parameters arguments of invoke.
      super(2);
   }

   @Override
   @NotNull
   public final FriendsService invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // If KVFriendApi is served by FriendApiDefinition, resolving it also resolves
      // RetrofitProvider and its three dependencies. A missing definition anywhere along that
      // chain makes this lookup fail.
      return new RemoteFriendsDataStoreImpl((KVFriendApi)$this$single.get(Reflection.getOrCreateKotlinClass(KVFriendApi.class), null, null));
   }
}
