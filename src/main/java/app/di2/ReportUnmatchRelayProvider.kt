/*
 * Koin provider that looks up the qualified Relay and returns it typed as Observable<Int>, so
 * callers can subscribe but not push values.
 */
package app.di2

import io.reactivex.Observable
import org.koin.core.parameter.ParametersHolder
import com.jakewharton.rxrelay2.Relay
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Exposes the relay registered under the "reportUnmatchRelay" qualifier. */
object ReportUnmatchRelayProvider : (Scope, ParametersHolder) -> Observable<Int> {
    override fun invoke(scope: Scope, params: ParametersHolder): Observable<Int> =
        scope.get(Relay::class, named("reportUnmatchRelay"), null)
}
