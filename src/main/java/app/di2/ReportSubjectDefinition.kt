/*
 * Koin definition returning a fresh PublishRelay<Int> typed as Relay; a relay has no error or
 * completion events, so its subscribers are never terminated.
 */
package app.di2

object ReportSubjectDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.jakewharton.rxrelay2.Relay<Int>> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): com.jakewharton.rxrelay2.Relay<Int> {
    return com.jakewharton.rxrelay2.PublishRelay.create()
  }
}
