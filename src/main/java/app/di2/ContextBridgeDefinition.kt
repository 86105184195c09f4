/*
 * Koin definition supplying LocationDataStore as a LocalLocationDataStore built on the scope's
 * Android Application, which is available only when Koin was started with an Android context.
 */
package app.di2

import app.location.LocalLocationDataStore
import location.LocationDataStore
import org.koin.android.ext.koin.androidApplication

object ContextBridgeDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LocationDataStore> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): LocationDataStore {
    return LocalLocationDataStore(scope.androidApplication())
  }
}
