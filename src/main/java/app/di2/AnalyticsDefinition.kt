package app.di2

import app.flow.BooleanStream
import app.flow.BooleanStreamImpl

object AnalyticsDefinition : Function2<tv.c_2, qv.a_2, BooleanStream> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): BooleanStream {
    // Callers see only BooleanStream; BooleanStreamImpl takes no constructor arguments here.
    return BooleanStreamImpl()
  }
}
