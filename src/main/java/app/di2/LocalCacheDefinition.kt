/*
 * Koin definition that creates a NotificationHelper with its no-argument constructor each time it
 * is invoked.
 */
package app.di2

import app.notifications.NotificationHelper

object LocalCacheDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, NotificationHelper> {
  override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): NotificationHelper {
    return NotificationHelper()
  }
}
