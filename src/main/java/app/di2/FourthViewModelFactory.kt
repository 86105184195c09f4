/*
 * Supplies a Koin definition that builds ProfileSetupViewModel from four bindings looked up in the
 * calling scope.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.dating.ProfileSetupViewModel
import app.flags.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FourthViewModelFactory : Function2<Scope, ParametersHolder, ProfileSetupViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileSetupViewModel {
        // The explicit type arguments decide which binding each argument gets. Renaming an
        // argument does not change the lookup, but changing one of these types does.
        return ProfileSetupViewModel(
            loadingStateManager = p1.get<KeyboardStateHolder>(),
            maintenanceStateManager = p1.get<MaintenanceErrorController>(),
            resources = p1.get<Resources>(),
            userGateway = p1.get<UserRepository>(),
        )
    }
}
