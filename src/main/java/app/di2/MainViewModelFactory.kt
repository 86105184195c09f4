/*
 * Supplies a Koin definition that builds PhoneVerificationViewModel, taking the keyboard state,
 * maintenance error, resources and phone auth dependencies from the scope it runs in.
 */
package app.di2

import android.content.res.Resources
import analytics.PhoneAuthRepository
import app.auth.phone.PhoneVerificationViewModel
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory : Function2<Scope, ParametersHolder, PhoneVerificationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PhoneVerificationViewModel {
        // All four lookups run before the constructor is entered, so a missing binding fails here
        // rather than inside the view model.
        return PhoneVerificationViewModel(
            loadingStateManager = p1.get<KeyboardStateHolder>(),
            maintenanceStateManager = p1.get<MaintenanceErrorController>(),
            resources = p1.get<Resources>(),
            authInteractor = p1.get<PhoneAuthRepository>(),
        )
    }
}
