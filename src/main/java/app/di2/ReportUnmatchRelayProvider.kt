package app.di2

import io.reactivex.b0_2
import qv.ParametersHolder
import rh.d_2
import app.keys.b_2
import tv.Scope

/** Exposes the relay registered under the "reportUnmatchRelay" qualifier. */
object ReportUnmatchRelayProvider : (Scope, ParametersHolder) -> b0_2<Int> {
    /**
     * Looks up d_2 under this qualifier; the name must match its registration.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): b0_2<Int> =
        scope.get(d_2::class, b_2.e("reportUnmatchRelay"), null)
}
