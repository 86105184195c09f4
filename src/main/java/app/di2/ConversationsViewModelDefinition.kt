/*
 * Koin factory function that returns a new ConversationsViewModel wired with four scope-resolved
 * dependencies, ignoring its ParametersHolder.
 */
package app.di2

import android.content.res.Resources
import app.chat2.ChatRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConversationsViewModelDefinition :
    (Scope, ParametersHolder) -> ConversationsViewModel {
    /**
     * None of the lookups uses a qualifier or passes parameters, so each takes whichever unnamed
     * binding the scope holds for that class.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationsViewModel =
        ConversationsViewModel(
            scope.get<KeyboardStateHolder>(KeyboardStateHolder::class, null, null),
            scope.get<MaintenanceErrorController>(MaintenanceErrorController::class, null, null),
            scope.get<Resources>(Resources::class, null, null),
            scope.get<ChatRepository>(ChatRepository::class, null, null)
        )
}
