package logging

// Top-level forms of the static log facade, as Kotlin callers import them.

fun logDebug(message: Any?) = Logger.debug(message)

fun logInfo(message: Any?) = Logger.logInfo(message)

fun logWarning(message: Any?) = Logger.warn(message)

fun logException(throwable: Throwable) = Logger.logException(throwable)
