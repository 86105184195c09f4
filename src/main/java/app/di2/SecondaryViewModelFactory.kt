/*
 * Supplies a Koin definition for BuildViewModel that resolves seven dependencies by explicit type
 * from the calling scope, among them a GamesGateway and a ThisOrThatOptionsProvider.
 */
package app.di2

import android.content.res.Resources
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.common.ThisOrThatOptionsProvider
import app.flags.repository.UserRepository
import app.profile.cards.BuildViewModel
import app.games.GamesGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecondaryViewModelFactory : Function2<Scope, ParametersHolder, BuildViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BuildViewModel {
        // The cardModulesOptionsProvider argument is filled from the ThisOrThatOptionsProvider
        // binding, the same type that PeopleViewModelFactory and ThirdViewModelFactory resolve.
        // Because the type arguments are explicit, a mismatch with the constructor shows up as a
        // compile error.
        return BuildViewModel(
            loadingStateManager = p1.get<KeyboardStateHolder>(),
            maintenanceStateManager = p1.get<MaintenanceErrorController>(),
            resources = p1.get<Resources>(),
            fileHelper = p1.get<FileHelper>(),
            userGateway = p1.get<UserRepository>(),
            gamesGateway = p1.get<GamesGateway>(),
            cardModulesOptionsProvider = p1.get<ThisOrThatOptionsProvider>(),
        )
    }
}
