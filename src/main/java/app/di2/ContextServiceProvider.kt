package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/** Returns an [AppUpdateManager] created from the context by [AppUpdateManagerFactory]. */
object ContextServiceProvider : (Scope, ParametersHolder) -> AppUpdateManager {
    /**
     * Each invocation creates a new value through AppUpdateManagerFactory.create; nothing is kept.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AppUpdateManager =
        AppUpdateManagerFactory.create(scope.androidApplication())
}
