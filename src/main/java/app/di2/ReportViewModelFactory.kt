package app.di2

import app.flags.ReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ReportViewModelFactory : Function2<Scope, ParametersHolder, ReportViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ReportViewModel {
        // Untyped gets take their type from each constructor parameter. The two consumers are told
        // apart only by qualifier names, which must match their registrations.
        return ReportViewModel(
            keyboardStateHolder = p1.get(),
            maintenanceErrorController = p1.get(),
            res = p1.get(),
            levelRange = p1.get(),
            userRepository = p1.get(),
            chatRepository = p1.get(),
            successConsumer = p1.get(named("reportSuccessConsumer")),
            closeConsumer = p1.get(named("reportClosedConsumer")),
        )
    }
}
