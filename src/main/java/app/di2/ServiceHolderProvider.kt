package app.di2

import app.notifications.ServiceHolder4
import qv.ParametersHolder
import tv.Scope

/** Provides a new [ServiceHolder4] instance. */
object ServiceHolderProvider : (Scope, ParametersHolder) -> ServiceHolder4 {
    /**
     * Needs nothing from the scope; each invocation creates a fresh holder.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceHolder4 =
        ServiceHolder4()
}
