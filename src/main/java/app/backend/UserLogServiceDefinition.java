/*
 * Answers requests for UserLogService with a UserLogRepository built on the KVUserLogApi resolved
 * from the Koin scope.
 */
package app.backend;

import com.selvavel.kippo.kv.api.KVUserLogApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.backend.stores.UserLogRepository;
import userlog.UserLogService;

public final class UserLogServiceDefinition extends Lambda<UserLogService> implements Function2<Scope, ParametersHolder, UserLogService> {
   public static final UserLogServiceDefinition INSTANCE = new UserLogServiceDefinition();

   public UserLogServiceDefinition() {
      // Arity 2 matches invoke's scope and parameters arguments.
      super(2);
   }

   @Override
   @NotNull
   public final UserLogService invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Unlike most sibling API definitions, KVUserLogApi is looked up as its own type rather than
      // read off RetrofitProvider. It must therefore have its own definition in the scope, or this
      // lookup fails.
      return new UserLogRepository((KVUserLogApi)$this$single.get(Reflection.getOrCreateKotlinClass(KVUserLogApi.class), null, null));
   }
}
