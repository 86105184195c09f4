/*
 * Koin provider that builds an AppUpdateHelper from the scope's AppUpdateManager and FlagsProvider
 * definitions and exposes it only as an AuthGate.
 */
package app.di2

import app.auth.AppUpdateHelper
import app.auth.AuthGate
import featureflags.FlagsProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [AuthGate] backed by [AppUpdateHelper] with [b_2] + [FlagsProvider] dependencies.
 */
object ServiceBundleProvider : (Scope, ParametersHolder) -> AuthGate {
    /**
     * Both lookups are unqualified; if either type is unbound this call throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AuthGate =
        AppUpdateHelper(
            scope.get(AppUpdateManager::class, null, null),
            scope.get(FlagsProvider::class, null, null),
        )
}
