/*
 * Koin provider that returns the ContentResolver of the application context held by the Koin
 * scope, ignoring any parameters.
 */
package app.di2

import android.content.ContentResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/** Returns the context's [android.content.ContentResolver]. */
object ContentResolverProvider : (Scope, ParametersHolder) -> ContentResolver {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentResolver {
        // androidApplication() needs the Koin app to have been started with an Android context.
        return scope.androidApplication().contentResolver
    }
}
