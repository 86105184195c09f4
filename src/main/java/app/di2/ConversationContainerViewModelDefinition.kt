/*
 * Builds a ConversationContainerViewModel for Koin as a (Scope, ParametersHolder) function,
 * resolving its eight constructor arguments from the given scope in order. Each call returns a new
 * instance, and the ParametersHolder is never read.
 */
package app.di2

import android.content.res.Resources
import app.chat2.ChatRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationContainerViewModel
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserViewModel
import io.reactivex.Observable
import org.koin.core.qualifier.named
import featureflags.FlagsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConversationContainerViewModelDefinition :
    (Scope, ParametersHolder) -> ConversationContainerViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationContainerViewModel =
        ConversationContainerViewModel(
            scope.get<KeyboardStateHolder>(KeyboardStateHolder::class, null, null),
            scope.get<MaintenanceErrorController>(MaintenanceErrorController::class, null, null),
            scope.get<Resources>(Resources::class, null, null),
            scope.get<ChatRepository>(ChatRepository::class, null, null),
            scope.get<FlagsProvider>(FlagsProvider::class, null, null),
            scope.get<UserRepository>(UserRepository::class, null, null),
            scope.get<Observable<Unit>>(Observable::class, named("reportUnmatchObservable"), null),
            scope.get<Observable<ReportChooserViewModel.ReportData>>(Observable::class, named("reportSuccessObservable"), null)
        )
}
