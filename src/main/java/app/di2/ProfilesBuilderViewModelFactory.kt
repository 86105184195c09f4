/*
 * Supplies a Koin definition for the SplashViewModel in the profiles builder package, resolving
 * only three bindings. This class is not the one that SplashViewModelFactory builds.
 */
package app.di2

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import com.selvavel.kippo.app.screen.main.profiles.builder.main.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfilesBuilderViewModelFactory : Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SplashViewModel {
        // The import at the top of the file decides which SplashViewModel class this is, because
        // both classes share the simple name.
        return SplashViewModel(
            keyboardStateHolder = p1.get<KeyboardStateHolder>(),
            maintenanceErrorController = p1.get<MaintenanceErrorController>(),
            res = p1.get<Resources>(),
        )
    }
}
