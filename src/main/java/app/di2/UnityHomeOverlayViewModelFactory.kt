/*
 * Builds a new MainViewModel on each call from six dependencies, among them the UserRepository,
 * ChatRepository and FeedGateway bindings, each resolved by type from the Koin scope.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.chat2.ChatRepository
import app.flags.repository.UserRepository
import kotlin.jvm.functions.Function2
import com.selvavel.kippo.app.screen.main.unity.overlays.home.MainViewModel
import app.feed.FeedGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnityHomeOverlayViewModelFactory : Function2<Scope, ParametersHolder, MainViewModel> {
  /**
   * The arguments are named, so the written order only sets the order of the Koin lookups, not
   * which parameter each value reaches.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): MainViewModel =
      MainViewModel(
          keyboard = scope.get<KeyboardStateHolder>(),
          maintenance = scope.get<MaintenanceErrorController>(),
          resources = scope.get<Resources>(),
          userRepo = scope.get<UserRepository>(),
          chatRepository = scope.get<ChatRepository>(),
          feedGateway = scope.get<FeedGateway>(),
      )
}
