/*
 * Koin definition that fetches the Relay qualified as reportSuccessRelay and returns it typed as
 * Observable<Int>, so callers can subscribe but cannot emit through this type.
 */
package app.di2

import io.reactivex.Observable

object ReportSuccessObservableDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Observable<Int>> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Observable<Int> {
    val qualifier = org.koin.core.qualifier.named("reportSuccessRelay")
    return scope.get<Observable<Int>>(com.jakewharton.rxrelay2.Relay::class, qualifier, null)
  }
}
