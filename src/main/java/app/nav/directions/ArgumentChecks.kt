package app.nav.directions

import android.os.Bundle

/** The argument checks of the Args classes' fromBundle. */
object ArgumentChecker {
    /** True when [bundle] holds [key]; the bundle reads its values with [argsClass]'s class loader. */
    @JvmStatic
    fun hasArgument(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}

/** The message of the error an Args class throws for an argument type a Bundle can't hold. */
object ArgTypeErrors {
    @JvmStatic
    fun unsupportedType(type: Class<*>, message: StringBuilder, reason: String): String =
        message.append(type.name).append(reason).toString()

    @JvmStatic
    fun unsupportedTypeMessage(type: Class<*>, message: StringBuilder, reason: String) = unsupportedType(type, message, reason)

    @JvmStatic
    fun typeErrorMessage(type: Class<*>, message: StringBuilder, reason: String) = unsupportedType(type, message, reason)
}
