/*
 * Builds a new ChangeUsernameViewModel on each call from five dependencies resolved by type from
 * the Koin scope and passed by parameter name.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import kotlin.jvm.functions.Function2
import com.selvavel.kippo.app.screen.main.profiles.builder.username.ChangeUsernameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.validation.DefaultRange4To16

object UsernameViewModelFactory : Function2<Scope, ParametersHolder, ChangeUsernameViewModel> {
  /**
   * rules receives whatever the Koin scope binds for DefaultRange4To16, and repo receives the
   * UserRepository binding. Without a DefaultRange4To16 binding, Koin throws and the view model is
   * not built.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): ChangeUsernameViewModel =
      ChangeUsernameViewModel(
          keyboard = scope.get<KeyboardStateHolder>(),
          maintenance = scope.get<MaintenanceErrorController>(),
          resources = scope.get<Resources>(),
          repo = scope.get<UserRepository>(),
          rules = scope.get<DefaultRange4To16>(),
      )
}
