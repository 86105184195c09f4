package app.di2

import app.auth.AppUpdateHelper
import app.auth.AuthGate
import flags.FlagsProvider
import pa.b_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [AuthGate] backed by [AppUpdateHelper] with [b_2] + [FlagsProvider] dependencies.
 */
object ServiceBundleProvider : (Scope, ParametersHolder) -> AuthGate {
    /**
     * Callers see only AuthGate; the AppUpdateHelper behind it needs b_2 and FlagsProvider
     * bindings in this scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AuthGate =
        AppUpdateHelper(
            scope.get(b_2::class, null, null),
            scope.get(FlagsProvider::class, null, null),
        )
}
