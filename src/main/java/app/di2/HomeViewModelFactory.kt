/*
 * Builds a new AppViewModel on each call by resolving twelve dependencies from the Koin scope by
 * type and passing them as named arguments. The object is a Function2 over Scope and
 * ParametersHolder. That is the same shape as a Koin definition lambda, Scope.(ParametersHolder)
 * -> T, so the object can be used wherever such a definition is expected.
 */
package app.di2

import android.content.res.Resources
import analytics.AdjustTracker
import analytics.FeedViewModel
import app.common.FileHelper
import app.auth.AuthGate
import app.chat2.ChatRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import app.elmeto.ElmeToRepository
import app.viewmodel2.AppViewModel
import app.purchases.PurchaseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import location.LocationGateway

/**
 * The lookups run in the order written. If any type has no binding, Koin throws, the lookups after
 * it never run, and no AppViewModel is built.
 */
object HomeViewModelFactory : Function2<Scope, ParametersHolder, AppViewModel> {
  /**
   * Bindings are looked up by type: appStartup is whatever PurchaseManager resolves to, and
   * feedRepo is whatever FeedViewModel resolves to.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): AppViewModel =
      AppViewModel(
          keyboard = scope.get<KeyboardStateHolder>(),
          maintenance = scope.get<MaintenanceErrorController>(),
          resources = scope.get<Resources>(),
          authGate = scope.get<AuthGate>(),
          fileHelper = scope.get<FileHelper>(),
          userRepo = scope.get<UserRepository>(),
          locationGateway = scope.get<LocationGateway>(),
          chatRepository = scope.get<ChatRepository>(),
          elmeToRepository = scope.get<ElmeToRepository>(),
          adjustTracker = scope.get<AdjustTracker>(),
          appStartup = scope.get<PurchaseManager>(),
          feedRepo = scope.get<FeedViewModel>(),
      )
}
