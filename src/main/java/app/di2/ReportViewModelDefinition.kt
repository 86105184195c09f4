/*
 * Builds a ReportViewModel for Koin from the calling scope. It hands the view model two named
 * Consumer<Unit> bindings alongside the keyboard, maintenance-error, resources and chat repository
 * dependencies.
 */
package app.di2

import android.content.res.Resources
import app.chat2.ChatRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import io.reactivex.functions.Consumer
import org.koin.core.parameter.ParametersHolder
import app.report.ReportViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ReportViewModelDefinition : Function2<Scope, ParametersHolder, ReportViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportViewModel {
        return ReportViewModel(
            scope.get<KeyboardStateHolder>(KeyboardStateHolder::class, null, null),
            scope.get<MaintenanceErrorController>(MaintenanceErrorController::class, null, null),
            scope.get<Resources>(Resources::class, null, null),
            scope.get<ChatRepository>(ChatRepository::class, null, null),
            scope.get<Consumer<Unit>>(Consumer::class, named("reportUnmatchConsumer"), null),
            scope.get<Consumer<Unit>>(Consumer::class, named("reportClosedConsumer"), null)
        )
    }
}
