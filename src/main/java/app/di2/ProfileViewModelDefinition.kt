/*
 * Gives Koin a builder for the profile preview view model. It pulls UserRepository and
 * ThisOrThatOptionsProvider from the scope, along with the keyboard, maintenance-error and
 * resources dependencies the sibling definitions also use.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.common.ThisOrThatOptionsProvider
import app.flags.repository.UserRepository
import elmeto.ElmeToProfilePreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new ElmeToProfilePreviewViewModel on every invoke; parameters is not read.
 */
object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ElmeToProfilePreviewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ElmeToProfilePreviewViewModel {
        // Each scope.get resolves by class with no qualifier or parameters and throws if the scope
        // has no binding, so construction fails as a whole when any of the five dependencies is
        // missing.
        return ElmeToProfilePreviewViewModel(
            scope.get<KeyboardStateHolder>(KeyboardStateHolder::class, null, null),
            scope.get<MaintenanceErrorController>(MaintenanceErrorController::class, null, null),
            scope.get<Resources>(Resources::class, null, null),
            scope.get<UserRepository>(UserRepository::class, null, null),
            scope.get<ThisOrThatOptionsProvider>(ThisOrThatOptionsProvider::class, null, null)
        )
    }
}
