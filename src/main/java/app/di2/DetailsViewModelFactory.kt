/*
 * Builds a new OnboardingViewModel on each call from four dependencies, each resolved by type from
 * the Koin scope.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.onboarding3.OnboardingViewModel
import kotlin.jvm.functions.Function2
import onboarding2.OnboardingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailsViewModelFactory : Function2<Scope, ParametersHolder, OnboardingViewModel> {
  /**
   * The arguments are positional, so each lookup must stay in the slot of the constructor
   * parameter it feeds.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): OnboardingViewModel =
      OnboardingViewModel(
          scope.get<KeyboardStateHolder>(),
          scope.get<MaintenanceErrorController>(),
          scope.get<Resources>(),
          scope.get<OnboardingRepository>(),
      )
}
