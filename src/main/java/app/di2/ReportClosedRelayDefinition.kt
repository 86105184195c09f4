package app.di2

import io.reactivex.functions.Consumer

object ReportClosedRelayDefinition : Function2<tv.c_2, qv.a_2, Consumer<Int>> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): Consumer<Int> {
    val qualifier = rv.b_2.e("reportClosedRelay")
    // Same key string as ReportClosedObservableDefinition; keep both identical when renaming.
    return scope.x<Consumer<Int>>(rh.d_2::class, qualifier, null)
  }
}
