/*
 * Supplies Koin with a function that builds a ConversationViewModel from six dependencies resolved
 * in the given scope. The ParametersHolder argument is ignored, so callers cannot pass per-call
 * values.
 */
package app.di2

import android.content.res.Resources
import app.chat2.ChatRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationViewModel
import featureflags.FlagsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConversationViewModelDefinition :
    (Scope, ParametersHolder) -> ConversationViewModel {
    /**
     * Arguments are positional and unqualified, so each must follow the constructor order and be
     * bound in the scope by class alone. A missing binding makes scope.get throw rather than
     * return null.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationViewModel =
        ConversationViewModel(
            scope.get<KeyboardStateHolder>(KeyboardStateHolder::class, null, null),
            scope.get<MaintenanceErrorController>(MaintenanceErrorController::class, null, null),
            scope.get<Resources>(Resources::class, null, null),
            scope.get<ChatRepository>(ChatRepository::class, null, null),
            scope.get<UserRepository>(UserRepository::class, null, null),
            scope.get<FlagsProvider>(FlagsProvider::class, null, null)
        )
}
