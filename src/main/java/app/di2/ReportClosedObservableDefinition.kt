/*
 * Koin definition that exposes the Relay registered under the name reportClosedRelay as an
 * Observable<Int>, which works because an RxRelay Relay is itself an Observable.
 */
package app.di2

import io.reactivex.Observable

object ReportClosedObservableDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Observable<Int>> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Observable<Int> {
    val qualifier = org.koin.core.qualifier.named("reportClosedRelay")
    return scope.get<Observable<Int>>(com.jakewharton.rxrelay2.Relay::class, qualifier, null)
  }
}
