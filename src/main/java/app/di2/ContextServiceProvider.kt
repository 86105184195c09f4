package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/** Returns a [pa.b_2] created from the context by [pa.c_2]. */
object ContextServiceProvider : (Scope, ParametersHolder) -> pa.b_2 {
    /**
     * Each invocation creates a new value through pa.c_2.a; nothing is kept.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): pa.b_2 =
        pa.c_2.a(scope.androidApplication())
}
