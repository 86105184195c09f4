package app.di2

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import qv.ParametersHolder
import tv.Scope
import wu.b_2

/** Shared libphonenumber instance created from the context. */
object PhoneNumberUtilProvider : (Scope, ParametersHolder) -> PhoneNumberUtil {
    override fun invoke(scope: Scope, params: ParametersHolder): PhoneNumberUtil {
        // Each invocation calls createInstance and builds a new instance from the context.
        return PhoneNumberUtil.createInstance(b_2.a(scope))
    }
}
