/*
 * Supplies the UserSettingsRepository type to the Koin scope with a fresh instance that takes no
 * dependencies.
 */
package app.backend;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.auth4.UserSettingsRepository;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultStateDefinition extends Lambda<UserSettingsRepository> implements Function2<Scope, ParametersHolder, UserSettingsRepository> {
   /**
    * Holds no state, so one shared instance can be passed wherever the definition function is
    * needed.
    */
   public static final DefaultStateDefinition INSTANCE = new DefaultStateDefinition();

   public DefaultStateDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final UserSettingsRepository invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Neither the scope nor the parameters are used, and each call of invoke returns a new
      // repository object.
      return new UserSettingsRepository();
   }
}
