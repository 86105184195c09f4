/*
 * Builds an InboxViewModel for Koin from five dependencies in the calling scope. Four are the
 * keyboard, maintenance-error, resources and chat repository lookups the other chat definitions
 * here also make, and the fifth is a ChatViewDataMapper.
 */
package app.di2

import android.content.res.Resources
import app.chat2.ChatRepository
import app.common.ChatViewDataMapper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import com.selvavel.kippo.app.screen.main.chat.inbox.InboxViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxViewModelDefinition :
    (Scope, ParametersHolder) -> InboxViewModel {
    /**
     * A fresh view model is returned on each call, but whether the dependencies are shared depends
     * on how they are bound in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InboxViewModel =
        InboxViewModel(
            scope.get<KeyboardStateHolder>(KeyboardStateHolder::class, null, null),
            scope.get<MaintenanceErrorController>(MaintenanceErrorController::class, null, null),
            scope.get<Resources>(Resources::class, null, null),
            scope.get<ChatRepository>(ChatRepository::class, null, null),
            scope.get<ChatViewDataMapper>(ChatViewDataMapper::class, null, null)
        )
}
