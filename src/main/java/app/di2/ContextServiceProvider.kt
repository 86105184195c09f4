package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateStandIn

/**
 * Returns an [AppUpdateManager] created from the context by [AppUpdateManagerFactory], or the
 * stand-in where the Play Store is not installed.
 */
object ContextServiceProvider : (Scope, ParametersHolder) -> AppUpdateManager {
    /**
     * Each invocation creates a new value; nothing is kept.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AppUpdateManager =
        AppUpdateStandIn.create(scope.androidApplication())
}
