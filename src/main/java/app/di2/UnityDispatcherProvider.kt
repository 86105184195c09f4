package app.di2

import com.selvavel.kippo.app.unity.UnityDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Returns the [UnityDispatcher] companion instance, which may be null. */
object UnityDispatcherProvider : (Scope, ParametersHolder) -> UnityDispatcher? {
    override fun invoke(scope: Scope, params: ParametersHolder): UnityDispatcher? {
        // Callers must handle null; nothing here creates an instance when none is set.
        return UnityDispatcher.instance
    }
}
