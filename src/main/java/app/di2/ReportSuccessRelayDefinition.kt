/*
 * Koin definition that resolves the Relay qualified as reportSuccessRelay and returns it as a
 * Consumer<Int>, the write-only face of that same relay.
 */
package app.di2

import io.reactivex.functions.Consumer

object ReportSuccessRelayDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Consumer<Int>> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Consumer<Int> {
    val qualifier = org.koin.core.qualifier.named("reportSuccessRelay")
    return scope.get<Consumer<Int>>(com.jakewharton.rxrelay2.Relay::class, qualifier, null)
  }
}
