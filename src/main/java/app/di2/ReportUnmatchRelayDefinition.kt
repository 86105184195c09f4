package app.di2

import io.reactivex.functions.Consumer

object ReportUnmatchRelayDefinition : Function2<tv.c_2, qv.a_2, Consumer<Int>> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): Consumer<Int> {
    val qualifier = rv.b_2.e("reportUnmatchRelay")
    // Requested as rh.d_2::class under its own key, like the success and closed relays.
    return scope.x<Consumer<Int>>(rh.d_2::class, qualifier, null)
  }
}
