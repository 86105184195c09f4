/*
 * Supplies a Koin definition for AccountRefreshViewModel that resolves five dependencies by
 * explicit type from the calling scope.
 */
package app.di2

import android.content.res.Resources
import app.account.viewmodel.AccountRefreshViewModel
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.common.ThisOrThatOptionsProvider
import app.flags.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ThirdViewModelFactory : Function2<Scope, ParametersHolder, AccountRefreshViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountRefreshViewModel {
        // These arguments are positional, so their order must follow the constructor's parameter
        // order. If the constructor is reordered, the compiler catches type mismatches but not a
        // swap between two parameters of the same type.
        return AccountRefreshViewModel(
            p1.get<KeyboardStateHolder>(),
            p1.get<MaintenanceErrorController>(),
            p1.get<Resources>(),
            p1.get<UserRepository>(),
            p1.get<ThisOrThatOptionsProvider>(),
        )
    }
}
