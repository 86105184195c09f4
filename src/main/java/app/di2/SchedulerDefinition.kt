package app.di2

import app.common.KeyboardStateHolder

object SchedulerDefinition : Function2<tv.c_2, qv.a_2, KeyboardStateHolder> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): KeyboardStateHolder {
    // No dependencies or parameters; each invoke constructs a new KeyboardStateHolder.
    return KeyboardStateHolder()
  }
}
