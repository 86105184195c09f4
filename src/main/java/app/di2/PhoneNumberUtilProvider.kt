/*
 * Koin provider that creates a PhoneNumberUtil from the application context on each call, ignoring
 * parameters.
 */
package app.di2

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/** Shared libphonenumber instance created from the context. */
object PhoneNumberUtilProvider : (Scope, ParametersHolder) -> PhoneNumberUtil {
    override fun invoke(scope: Scope, params: ParametersHolder): PhoneNumberUtil {
        // A new instance per call; keeping one shared depends on how the definition is registered.
        return PhoneNumberUtil.createInstance(scope.androidApplication())
    }
}
