package app.di2

import analytics.AdjustTracker
import analytics.FeedViewModel
import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import kotlin.jvm.functions.Function2
import com.selvavel.kippo.app.screen.main.settings.SettingsViewModel
import app.purchases.PurchaseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds SettingsViewModel. appStartup, adjustTracker and feedRepo use the same types as in
 * HomeViewModelFactory, so rebinding those types affects both.
 */
object SettingsViewModelFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): SettingsViewModel =
      SettingsViewModel(
          keyboard = scope.get<KeyboardStateHolder>(),
          maintenance = scope.get<MaintenanceErrorController>(),
          resources = scope.get<Resources>(),
          repo = scope.get<UserRepository>(),
          appStartup = scope.get<PurchaseManager>(),
          adjustTracker = scope.get<AdjustTracker>(),
          feedRepo = scope.get<FeedViewModel>(),
      )
}
