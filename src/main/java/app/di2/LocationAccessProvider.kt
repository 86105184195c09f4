/*
 * Koin provider that assembles a LocationStatusReceiver from the LocationManager and
 * ContentResolver bound in the same scope, ignoring parameters.
 */
package app.di2

import android.content.ContentResolver
import android.location.LocationManager
import app.common.LocationStatusReceiver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [LocationStatusReceiver] composed from system [LocationManager] and
 * [ContentResolver].
 */
object LocationAccessProvider : (Scope, ParametersHolder) -> LocationStatusReceiver {
    /**
     * Both lookups use no qualifier and no parameters, so unqualified definitions of both types
     * must resolve or the call throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationStatusReceiver =
        LocationStatusReceiver(
            scope.get(LocationManager::class, null, null),
            scope.get(ContentResolver::class, null, null),
        )
}
