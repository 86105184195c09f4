package app.di2

import app.common.PermissionHelper

object ClockDefinition : Function2<tv.c_2, qv.a_2, PermissionHelper> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): PermissionHelper {
    // No dependencies or parameters; each invoke constructs a new PermissionHelper.
    return PermissionHelper()
  }
}
