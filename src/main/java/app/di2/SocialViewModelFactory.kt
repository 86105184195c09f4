/*
 * Builds a new SocialViewModel on each call from five dependencies, each resolved by type from the
 * Koin scope, including a FlagsProvider and a FriendsRepository.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import kotlin.jvm.functions.Function2
import com.selvavel.kippo.app.screen.main.chat.SocialViewModel
import featureflags.FlagsProvider
import friends.FriendsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SocialViewModelFactory : Function2<Scope, ParametersHolder, SocialViewModel> {
  /**
   * The arguments are positional, so each lookup must stay in the slot of the constructor
   * parameter it feeds.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): SocialViewModel =
      SocialViewModel(
          scope.get<KeyboardStateHolder>(),
          scope.get<MaintenanceErrorController>(),
          scope.get<Resources>(),
          scope.get<FlagsProvider>(),
          scope.get<FriendsRepository>(),
      )
}
