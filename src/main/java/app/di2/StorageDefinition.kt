package app.di2

import app.common.BooleanSubjectStore

object StorageDefinition : Function2<tv.c_2, qv.a_2, BooleanSubjectStore> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): BooleanSubjectStore {
    // Takes no dependencies; every invoke constructs a separate BooleanSubjectStore instance.
    return BooleanSubjectStore()
  }
}
