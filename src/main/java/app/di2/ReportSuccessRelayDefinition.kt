package app.di2

import io.reactivex.functions.Consumer

object ReportSuccessRelayDefinition : Function2<tv.c_2, qv.a_2, Consumer<Int>> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): Consumer<Int> {
    // Same key string as ReportSuccessObservableDefinition; keep both identical when renaming.
    val qualifier = rv.b_2.e("reportSuccessRelay")
    return scope.x<Consumer<Int>>(rh.d_2::class, qualifier, null)
  }
}
