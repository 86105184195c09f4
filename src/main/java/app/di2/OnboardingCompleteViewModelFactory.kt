/*
 * Builds a new OnboardingCompleteViewModel on each call from eight dependencies, each fetched from
 * the Koin scope by its type and passed by parameter name.
 */
package app.di2

import analytics.AdjustTracker
import analytics.FeedViewModel
import android.content.res.Resources
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import com.selvavel.kippo.app.screen.onboarding.complete.OnboardingCompleteViewModel
import kotlin.jvm.functions.Function2
import onboarding2.OnboardingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnboardingCompleteViewModelFactory : Function2<Scope, ParametersHolder, OnboardingCompleteViewModel> {
  /**
   * Because the arguments are named, the lookups can be reordered without changing which parameter
   * gets which value, though they still run in the order written. feedRepo gets whatever
   * FeedViewModel resolves to.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): OnboardingCompleteViewModel =
      OnboardingCompleteViewModel(
          keyboard = scope.get<KeyboardStateHolder>(),
          maintenance = scope.get<MaintenanceErrorController>(),
          resources = scope.get<Resources>(),
          userRepo = scope.get<UserRepository>(),
          onboardingRepository = scope.get<OnboardingRepository>(),
          fileHelper = scope.get<FileHelper>(),
          adjustTracker = scope.get<AdjustTracker>(),
          feedRepo = scope.get<FeedViewModel>(),
      )
}
