/*
 * Supplies a Koin definition for ReportChooserViewModel, resolving seven dependencies from the
 * calling scope by inferred type.
 */
package app.di2

import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ReportChooserViewModelFactory : Function2<Scope, ParametersHolder, ReportChooserViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ReportChooserViewModel {
        // The two consumer arguments are looked up by their qualifier names as well as by type. A
        // misspelled qualifier string makes the lookup fail at run time, not at compile time.
        return ReportChooserViewModel(
            loadingStateManager = p1.get(),
            maintenanceStateManager = p1.get(),
            resources = p1.get(),
            userGateway = p1.get(),
            reportSuccessConsumer = p1.get(named("reportSuccessConsumer")),
            reportClosedConsumer = p1.get(named("reportClosedConsumer")),
            chatsGateway = p1.get(),
        )
    }
}
