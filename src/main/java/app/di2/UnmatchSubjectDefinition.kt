/*
 * Koin definition that returns a newly created PublishRelay<Int> under the Relay type, with no
 * dependencies taken from the scope.
 */
package app.di2

object UnmatchSubjectDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.jakewharton.rxrelay2.Relay<Int>> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): com.jakewharton.rxrelay2.Relay<Int> {
    return com.jakewharton.rxrelay2.PublishRelay.create()
  }
}
