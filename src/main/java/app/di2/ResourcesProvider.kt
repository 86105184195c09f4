package app.di2

import app.common.ThisOrThatOptionsProvider
import qv.ParametersHolder
import tv.Scope
import wu.b_2

/** Builds [ThisOrThatOptionsProvider] from the application resources. */
object ResourcesProvider : (Scope, ParametersHolder) -> ThisOrThatOptionsProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): ThisOrThatOptionsProvider {
        // Reads resources from b_2.b(scope) rather than from a Resources binding in the scope.
        val resources = b_2.b(scope).resources
        return ThisOrThatOptionsProvider(resources)
    }
}
