/*
 * Koin definition that constructs a new KeyboardStateHolder on each call, taking nothing from the
 * scope or parameters.
 */
package app.di2

import app.common.KeyboardStateHolder

object SchedulerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, KeyboardStateHolder> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): KeyboardStateHolder {
    return KeyboardStateHolder()
  }
}
