package app.di2

import io.reactivex.b0_2

object ReportSuccessObservableDefinition : Function2<tv.c_2, qv.a_2, b0_2<Int>> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): b0_2<Int> {
    // Shares the "reportSuccessRelay" key with ReportSuccessRelayDefinition; keep the spellings
    // identical.
    val qualifier = rv.b_2.e("reportSuccessRelay")
    return scope.x<b0_2<Int>>(rh.d_2::class, qualifier, null)
  }
}
