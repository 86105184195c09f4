/*
 * Koin definition that hands out the Resources of the Android context given to Koin; without that
 * context, the call fails.
 */
package app.di2

import android.content.res.Resources
import org.koin.android.ext.koin.androidContext

object ResourcesDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Resources> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Resources {
    return scope.androidContext().getResources()
  }
}
