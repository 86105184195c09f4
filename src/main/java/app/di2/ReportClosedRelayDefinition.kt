/*
 * Koin definition that looks up the Relay named reportClosedRelay and hands it out as a
 * Consumer<Int>, so callers can push values without access to the stream side.
 */
package app.di2

import io.reactivex.functions.Consumer

object ReportClosedRelayDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Consumer<Int>> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Consumer<Int> {
    val qualifier = org.koin.core.qualifier.named("reportClosedRelay")
    return scope.get<Consumer<Int>>(com.jakewharton.rxrelay2.Relay::class, qualifier, null)
  }
}
