/*
 * Supplies a Koin definition for ReportViewModel that resolves eight dependencies from the calling
 * scope, among them a report text sanitizer.
 */
package app.di2

import app.flags.ReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ReportViewModelFactory : Function2<Scope, ParametersHolder, ReportViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ReportViewModel {
        // The two consumer arguments use the same qualifier names as
        // ReportChooserViewModelFactory, so both view models receive whatever those qualified
        // definitions provide.
        return ReportViewModel(
            loadingStateManager = p1.get(),
            maintenanceStateManager = p1.get(),
            resources = p1.get(),
            reportTextSanitizer = p1.get(),
            userGateway = p1.get(),
            chatsGateway = p1.get(),
            reportSuccessConsumer = p1.get(named("reportSuccessConsumer")),
            reportClosedConsumer = p1.get(named("reportClosedConsumer")),
        )
    }
}
