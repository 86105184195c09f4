/*
 * Koin definition returning a fresh BooleanStreamImpl, typed as BooleanStream, on each invoke; the
 * scope and parameters go unused.
 */
package app.di2

import app.flow.BooleanStream
import app.flow.BooleanStreamImpl

object AnalyticsDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, BooleanStream> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): BooleanStream {
    return BooleanStreamImpl()
  }
}
