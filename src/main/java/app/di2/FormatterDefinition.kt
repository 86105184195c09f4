package app.di2

import common.Formatter

object FormatterDefinition : Function2<tv.c_2, qv.a_2, Formatter> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): Formatter {
    // No dependencies or parameters; each invoke constructs a new Formatter.
    return Formatter()
  }
}
