/*
 * Builds an AuthViewModel for Koin from four dependencies resolved in the calling scope, and
 * leaves its ParametersHolder unused.
 */
package app.di2

import android.content.res.Resources
import app.auth3.AuthViewModel
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import analytics.PhoneAuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MatchesViewModelDefinition :
    (Scope, ParametersHolder) -> AuthViewModel {
    /**
     * Argument order must follow the AuthViewModel constructor, with PhoneAuthRepository last. The
     * trailing comma after it is legal Kotlin and adds no argument.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthViewModel =
        AuthViewModel(
            scope.get<KeyboardStateHolder>(KeyboardStateHolder::class, null, null),
            scope.get<MaintenanceErrorController>(MaintenanceErrorController::class, null, null),
            scope.get<Resources>(Resources::class, null, null),
            scope.get<PhoneAuthRepository>(PhoneAuthRepository::class, null, null),
            )
}
