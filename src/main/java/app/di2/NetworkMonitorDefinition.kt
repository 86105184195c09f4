/*
 * Koin definition that builds a FileHelper from two dependencies resolved in turn from the same
 * scope, an Android Context and a ThisOrThatOptionsProvider, both looked up without a qualifier.
 */
package app.di2

import app.common.FileHelper
import app.common.ThisOrThatOptionsProvider
import android.content.Context

object NetworkMonitorDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FileHelper> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): FileHelper {
    val context = scope.get<Context>(Context::class, null, null)
    val config = scope.get<ThisOrThatOptionsProvider>(ThisOrThatOptionsProvider::class, null, null)
    return FileHelper(context, config)
  }
}
