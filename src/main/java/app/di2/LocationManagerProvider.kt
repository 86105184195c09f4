/*
 * Koin provider that fetches the system location service from the application context and casts it
 * to LocationManager.
 */
package app.di2

import android.content.Context
import android.location.LocationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/** System [LocationManager]. */
object LocationManagerProvider : (Scope, ParametersHolder) -> LocationManager {
    override fun invoke(scope: Scope, params: ParametersHolder): LocationManager {
        // The non-null as cast throws if the service lookup returns null.
        return scope.androidApplication()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
}
