package app.di2

import app.common.MaintenanceErrorController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the one [MaintenanceErrorController] that the view models and AppActivity share. */
object MaintenanceErrorControllerDefinition : (Scope, ParametersHolder) -> MaintenanceErrorController {
    override fun invoke(scope: Scope, params: ParametersHolder): MaintenanceErrorController = MaintenanceErrorController()
}
