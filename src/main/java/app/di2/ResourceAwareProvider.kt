/*
 * Koin provider that builds a ChatViewDataMapper from the unqualified TimeRangeProvider and
 * Resources definitions in the scope.
 */
package app.di2

import android.content.res.Resources
import app.common.ChatViewDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import util.TimeRangeProvider

/** Provides [ChatViewDataMapper] from [TimeRangeProvider] and [Resources]. */
object ResourceAwareProvider : (Scope, ParametersHolder) -> ChatViewDataMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatViewDataMapper {
        // Resolved by interface type, so whichever TimeRangeProvider implementation is bound gets
        // used; a missing definition throws.
        val timeProvider: TimeRangeProvider = scope.get(TimeRangeProvider::class, null, null)
        val resources: Resources = scope.get(Resources::class, null, null)
        return ChatViewDataMapper(timeProvider, resources)
    }
}
