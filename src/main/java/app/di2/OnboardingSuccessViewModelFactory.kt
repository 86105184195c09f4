/*
 * Supplies a Koin definition for SuccessViewModel that resolves eight dependencies by explicit
 * type from the calling scope, including a FeedViewModel and an AdjustTracker.
 */
package app.di2

import android.content.res.Resources
import analytics.AdjustTracker
import analytics.FeedViewModel
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import com.selvavel.kippo.app.screen.onboarding.success.SuccessViewModel
import onboarding2.OnboardingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnboardingSuccessViewModelFactory : Function2<Scope, ParametersHolder, SuccessViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SuccessViewModel {
        // Because the arguments are named, their order here need not match the constructor. Kotlin
        // still evaluates them in the order written, so the first type with no binding is the one
        // that throws.
        return SuccessViewModel(
            keyboardStateHolder = p1.get<KeyboardStateHolder>(),
            maintenanceErrorController = p1.get<MaintenanceErrorController>(),
            res = p1.get<Resources>(),
            userRepository = p1.get<UserRepository>(),
            onboardingRepository = p1.get<OnboardingRepository>(),
            fileHelper = p1.get<FileHelper>(),
            adjustTracker = p1.get<AdjustTracker>(),
            feedViewModel = p1.get<FeedViewModel>(),
        )
    }
}
