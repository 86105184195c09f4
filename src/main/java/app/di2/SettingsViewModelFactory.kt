/*
 * Builds a new SettingsViewModel on each call from seven dependencies resolved by type from the
 * Koin scope and passed by parameter name.
 */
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

object SettingsViewModelFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {
  /**
   * purchaseManager gets the PurchaseManager binding, analytics gets the AdjustTracker binding,
   * and feedInteractor gets whatever FeedViewModel resolves to. If any of the seven types has no
   * binding, Koin throws and no view model is built.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): SettingsViewModel =
      SettingsViewModel(
          loadingStateManager = scope.get<KeyboardStateHolder>(),
          maintenanceStateManager = scope.get<MaintenanceErrorController>(),
          resources = scope.get<Resources>(),
          userGateway = scope.get<UserRepository>(),
          purchaseManager = scope.get<PurchaseManager>(),
          analytics = scope.get<AdjustTracker>(),
          feedInteractor = scope.get<FeedViewModel>(),
      )
}
