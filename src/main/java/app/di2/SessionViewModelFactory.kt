/*
 * Builds a new AccountViewModel on each call from five dependencies, the last a
 * ThisOrThatOptionsProvider, all resolved by type from the Koin scope.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.common.ThisOrThatOptionsProvider
import app.flags.repository.UserRepository
import app.account.viewmodel.AccountViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionViewModelFactory : Function2<Scope, ParametersHolder, AccountViewModel> {
  /**
   * The arguments are positional, so each lookup must stay in the slot of the constructor
   * parameter it feeds.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): AccountViewModel =
      AccountViewModel(
          scope.get<KeyboardStateHolder>(),
          scope.get<MaintenanceErrorController>(),
          scope.get<Resources>(),
          scope.get<UserRepository>(),
          scope.get<ThisOrThatOptionsProvider>(),
      )
}
