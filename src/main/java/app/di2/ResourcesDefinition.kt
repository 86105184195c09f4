package app.di2

import android.content.res.Resources

object ResourcesDefinition : Function2<tv.c_2, qv.a_2, Resources> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): Resources {
    // Parameters are ignored; Resources are read off wu.b_2.b(scope) on every invoke.
    return wu.b_2.b(scope).getResources()
  }
}
