/*
 * Builds an AddPhotosViewModel from the Koin scope it is invoked in, looking up each of its six
 * constructor dependencies by an explicit type argument.
 */
package app.di2

import analytics.FeedViewModel
import android.content.res.Resources
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.dating.AddPhotosViewModel
import app.flags.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FifthViewModelFactory : Function2<Scope, ParametersHolder, AddPhotosViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AddPhotosViewModel {
        // Each invocation constructs a new AddPhotosViewModel, and a type with no binding in the
        // scope makes get throw before the constructor runs.
        return AddPhotosViewModel(
            loadingStateManager = p1.get<KeyboardStateHolder>(),
            maintenanceStateManager = p1.get<MaintenanceErrorController>(),
            resources = p1.get<Resources>(),
            fileHelper = p1.get<FileHelper>(),
            userGateway = p1.get<UserRepository>(),
            feedInteractor = p1.get<FeedViewModel>(),
        )
    }
}
