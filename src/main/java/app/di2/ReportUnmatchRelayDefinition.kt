/*
 * Koin definition giving out the Relay named reportUnmatchRelay as a Consumer<Int>; the name must
 * match the qualifier the relay is registered with, or Koin fails the lookup.
 */
package app.di2

import io.reactivex.functions.Consumer

object ReportUnmatchRelayDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Consumer<Int>> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Consumer<Int> {
    val qualifier = org.koin.core.qualifier.named("reportUnmatchRelay")
    return scope.get<Consumer<Int>>(com.jakewharton.rxrelay2.Relay::class, qualifier, null)
  }
}
