/*
 * Serves as the base for leveled loggers: log passes a message to the subclass's write only when
 * its level is at or above the threshold held in level. Comparisons use LogLevel2 declaration
 * order. A threshold of INFO keeps INFO and ERROR and drops DEBUG, while NONE drops all three.
 */
package logging

abstract class Logger2(
    var level: LogLevel2 = LogLevel2.INFO
) {
    fun log(level: LogLevel2, msg: String) {
        if (isEnabled(level)) write(level, msg)
    }

    fun isEnabled(level: LogLevel2): Boolean = this.level <= level
    fun debug(msg: String) = log(LogLevel2.DEBUG, msg)
    fun error(msg: String) = log(LogLevel2.ERROR, msg)
    fun info(msg: String) = log(LogLevel2.INFO, msg)
    /**
     * Uses the same test as isEnabled.
     */
    fun isEnabledFor(lvl: LogLevel2) = level <= lvl

    /**
     * When reached through log, this receives only messages that passed the threshold.
     */
    abstract fun write(level: LogLevel2, msg: String)

    /** The static log calls written as `Logger2.x(...)`: see [Logger]. */
    companion object {
        @JvmStatic fun debug(message: Any?) = Logger.debug(message)
        @JvmStatic fun info(message: Any?) = Logger.info(message)
        @JvmStatic fun log(message: Any?) = Logger.log(message)
        @JvmStatic fun i(message: Any?) = Logger.i(message)
        @JvmStatic fun warn(message: Any?) = Logger.warn(message)
        @JvmStatic fun e(message: Any?) = Logger.e(message)
        @JvmStatic fun f(message: Any?) = Logger.f(message)
        @JvmStatic fun error(message: Any?) = Logger.error(message)
        @JvmStatic fun error(throwable: Throwable, message: String) = Logger.error(throwable, message)
        @JvmStatic fun errorLog(message: Any?) = Logger.errorLog(message)
        @JvmStatic fun logError(message: Any?) = Logger.logError(message)
        @JvmStatic fun report(message: Any?) = Logger.report(message)
    }
}
