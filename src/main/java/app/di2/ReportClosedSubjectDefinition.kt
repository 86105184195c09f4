/*
 * Koin definition that creates a new PublishRelay<Int>, which passes each value only to the
 * subscribers present when that value is accepted.
 */
package app.di2

object ReportClosedSubjectDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.jakewharton.rxrelay2.Relay<Int>> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): com.jakewharton.rxrelay2.Relay<Int> {
    return com.jakewharton.rxrelay2.PublishRelay.create()
  }
}
