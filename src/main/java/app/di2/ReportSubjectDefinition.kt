package app.di2

object ReportSubjectDefinition : Function2<tv.c_2, qv.a_2, rh.d_2<Int>> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): rh.d_2<Int> {
    // Same body as the closed and unmatch subject definitions; parameters are unused.
    return rh.c_2.l8()
  }
}
