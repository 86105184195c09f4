package app.di2

object UnmatchSubjectDefinition : Function2<tv.c_2, qv.a_2, rh.d_2<Int>> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): rh.d_2<Int> {
    // Body matches the report and closed subject definitions; parameters are unused.
    return rh.c_2.l8()
  }
}
