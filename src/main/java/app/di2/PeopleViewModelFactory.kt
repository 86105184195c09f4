/*
 * Supplies a Koin definition for PeopleViewModel that resolves nine dependencies from the calling
 * scope by type inference instead of explicit type arguments.
 */
package app.di2

import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PeopleViewModelFactory : Function2<Scope, ParametersHolder, PeopleViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PeopleViewModel {
        // Each untyped get() takes its type from the matching constructor parameter, so changing a
        // parameter's type changes which binding is looked up. The reportSuccessful argument also
        // needs its named qualifier to match.
        return PeopleViewModel(
            keyboardStateHolder = p1.get(),
            maintenanceErrorController = p1.get(),
            res = p1.get(),
            feedViewModel = p1.get(),
            userRepository = p1.get(),
            elmeToRepository = p1.get(),
            fileHelper = p1.get(),
            reportSuccessful = p1.get(named("reportSuccessObservable")),
            thisOrThatOptionsProvider = p1.get(),
        )
    }
}
