package logging

abstract class Logger2(
    var level: LogLevel2 = LogLevel2.INFO
) {
    fun log(level: LogLevel2, msg: String) {
        if (isEnabled(level)) write(level, msg)
    }

    /**
     * True when the message is at or above the threshold, e.g. threshold INFO passes ERROR but not
     * DEBUG.
     */
    fun isEnabled(level: LogLevel2): Boolean = this.level <= level
    fun debug(msg: String) = log(LogLevel2.DEBUG, msg)
    fun error(msg: String) = log(LogLevel2.ERROR, msg)
    fun info(msg: String) = log(LogLevel2.INFO, msg)
    fun isEnabledFor(lvl: LogLevel2) = level <= lvl

    abstract fun write(level: LogLevel2, msg: String)
}
