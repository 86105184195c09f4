/*
 * Builds a new KippoverseInviteViewModel on each call from five dependencies, each resolved by
 * type from the Koin scope, including a ChatRepository and an AdjustTracker.
 */
package app.di2

import analytics.AdjustTracker
import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.chat2.ChatRepository
import kotlin.jvm.functions.Function2
import com.selvavel.kippo.app.screen.main.chat.conversation.KippoverseInviteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KippoverseInviteViewModelFactory : Function2<Scope, ParametersHolder, KippoverseInviteViewModel> {
  /**
   * The arguments are positional, so each lookup must stay in the slot of the constructor
   * parameter it feeds.
   */
  override fun invoke(
      scope: Scope,
      params: ParametersHolder,
  ): KippoverseInviteViewModel =
      KippoverseInviteViewModel(
          scope.get<KeyboardStateHolder>(),
          scope.get<MaintenanceErrorController>(),
          scope.get<Resources>(),
          scope.get<ChatRepository>(),
          scope.get<AdjustTracker>(),
      )
}
