/*
 * Koin provider that constructs a new IntentDispatcher on every call; any sharing comes from how
 * it is registered.
 */
package app.di2

import app.common.IntentDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Instance of the shared intent dispatcher. */
object IntentDispatcherProvider : (Scope, ParametersHolder) -> IntentDispatcher {
    override fun invoke(scope: Scope, params: ParametersHolder): IntentDispatcher =
        IntentDispatcher()
}
