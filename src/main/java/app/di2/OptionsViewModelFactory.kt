/*
 * Builds a new CreateAnimeViewModel on each call from four dependencies resolved by type from the
 * Koin scope, the last of them an AnimeGateway.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import kotlin.jvm.functions.Function2
import navigation.CreateAnimeViewModel
import gateway.AnimeGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OptionsViewModelFactory : Function2<Scope, ParametersHolder, CreateAnimeViewModel> {
  /**
   * loadingStateManager is filled with whatever KeyboardStateHolder resolves to, and
   * maintenanceStateManager with the MaintenanceErrorController binding.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): CreateAnimeViewModel =
      CreateAnimeViewModel(
          loadingStateManager = scope.get<KeyboardStateHolder>(),
          maintenanceStateManager = scope.get<MaintenanceErrorController>(),
          resources = scope.get<Resources>(),
          animeGateway = scope.get<AnimeGateway>(),
      )
}
