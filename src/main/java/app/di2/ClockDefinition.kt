/*
 * Koin definition that constructs a new PermissionHelper on each invoke, using neither the scope
 * nor the parameters.
 */
package app.di2

import app.common.PermissionHelper

object ClockDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PermissionHelper> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): PermissionHelper {
    return PermissionHelper()
  }
}
