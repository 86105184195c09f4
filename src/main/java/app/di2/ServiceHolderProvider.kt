/*
 * Koin provider that ignores scope and parameters and constructs a new ServiceHolder4 with no
 * arguments on each call.
 */
package app.di2

import app.notifications.ServiceHolder4
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides a new [ServiceHolder4] instance. */
object ServiceHolderProvider : (Scope, ParametersHolder) -> ServiceHolder4 {
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceHolder4 =
        ServiceHolder4()
}
