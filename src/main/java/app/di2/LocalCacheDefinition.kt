package app.di2

import app.notifications.NotificationHelper

object LocalCacheDefinition : Function2<tv.c_2, qv.a_2, NotificationHelper> {
  override fun invoke(scope: tv.c_2, parameters: qv.a_2): NotificationHelper {
    // No dependencies or parameters; each invoke constructs a new NotificationHelper.
    return NotificationHelper()
  }
}
