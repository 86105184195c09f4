/*
 * Koin provider that passes the Android context's Resources to a new ThisOrThatOptionsProvider on
 * each call.
 */
package app.di2

import app.common.ThisOrThatOptionsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

/** Builds [ThisOrThatOptionsProvider] from the application resources. */
object ResourcesProvider : (Scope, ParametersHolder) -> ThisOrThatOptionsProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): ThisOrThatOptionsProvider {
        // Reads resources straight from androidContext() rather than from a Resources definition
        // in the scope.
        val resources = scope.androidContext().resources
        return ThisOrThatOptionsProvider(resources)
    }
}
