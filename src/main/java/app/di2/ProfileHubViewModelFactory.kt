/*
 * Builds a new SettingsHubViewModel on each call from four dependencies taken from the Koin scope
 * by type and passed as named arguments.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import kotlin.jvm.functions.Function2
import com.selvavel.kippo.app.screen.main.profiles.hub.SettingsHubViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileHubViewModelFactory : Function2<Scope, ParametersHolder, SettingsHubViewModel> {
  /**
   * userGateway is filled with the UserRepository binding and loadingStateManager with the
   * KeyboardStateHolder binding. A missing binding for any of the four types makes Koin throw
   * here.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): SettingsHubViewModel =
      SettingsHubViewModel(
          loadingStateManager = scope.get<KeyboardStateHolder>(),
          maintenanceStateManager = scope.get<MaintenanceErrorController>(),
          resources = scope.get<Resources>(),
          userGateway = scope.get<UserRepository>(),
      )
}
