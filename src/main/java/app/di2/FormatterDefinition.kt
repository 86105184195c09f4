/*
 * Koin definition creating a new Formatter on every invoke, with no dependencies drawn from the
 * scope.
 */
package app.di2

import common.Formatter

object FormatterDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Formatter> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Formatter {
    return Formatter()
  }
}
