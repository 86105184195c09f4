/*
 * Supplies a Koin definition for the SplashViewModel in the misc.splash package, resolving nine
 * dependencies from the calling scope, including an AuthGate, an AdjustTracker and a
 * PurchaseManager.
 */
package app.di2

import analytics.AdjustTracker
import android.content.res.Resources
import app.auth.AuthGate
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import auth.phone.PhoneAuthRepository
import com.selvavel.kippo.app.screen.misc.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.purchases.PurchaseManager

/**
 * ProfilesBuilderViewModelFactory builds a different class that has the same simple name, so each
 * factory must keep the right SplashViewModel import.
 */
object SplashViewModelFactory : Function2<Scope, ParametersHolder, SplashViewModel> {
    /**
     * The serviceContract argument is filled from the PurchaseManager binding. Lookups run in the
     * order written, so the keyboard state holder is resolved first and a failure stops all later
     * lookups.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SplashViewModel {
        // The phoneAuthRepository argument is the same PhoneAuthRepository binding that
        // MainViewModelFactory resolves.
        return SplashViewModel(
            keyboardStateHolder = p1.get<KeyboardStateHolder>(),
            maintenanceErrorController = p1.get<MaintenanceErrorController>(),
            res = p1.get<Resources>(),
            phoneAuthRepository = p1.get<PhoneAuthRepository>(),
            userRepository = p1.get<UserRepository>(),
            fileHelper = p1.get<FileHelper>(),
            authGate = p1.get<AuthGate>(),
            adjustTracker = p1.get<AdjustTracker>(),
            serviceContract = p1.get<PurchaseManager>(),
        )
    }
}
