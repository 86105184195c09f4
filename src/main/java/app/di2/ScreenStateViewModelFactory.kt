/*
 * Builds a new OnboardingLocationViewModel on each call from five dependencies resolved by type
 * from the Koin scope and passed by name.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import kotlin.jvm.functions.Function2
import onboarding2.OnboardingRepository
import org.koin.core.parameter.ParametersHolder
import app.settings.OnboardingLocationViewModel
import org.koin.core.scope.Scope

object ScreenStateViewModelFactory : Function2<Scope, ParametersHolder, OnboardingLocationViewModel> {
  /**
   * onboardingGateway receives the OnboardingRepository binding and userGateway the UserRepository
   * binding. The lookups run in the order written, so a failing one stops every lookup after it.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): OnboardingLocationViewModel =
      OnboardingLocationViewModel(
          loadingStateManager = scope.get<KeyboardStateHolder>(),
          maintenanceStateManager = scope.get<MaintenanceErrorController>(),
          resources = scope.get<Resources>(),
          onboardingGateway = scope.get<OnboardingRepository>(),
          userGateway = scope.get<UserRepository>(),
      )
}
