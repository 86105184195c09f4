/*
 * Prints log lines to standard output, or to standard error for ERROR and above, such as "[ERROR]
 * [Koin] failed".
 */
package logging

class ConsoleLogger(level: LogLevel2 = LogLevel2.INFO) : Logger2(level) {
    override fun write(level: LogLevel2, msg: String) {
        // The level is checked again here, so direct write calls are filtered too.
        if (this.level <= level) {
            val stream = if (level >= LogLevel2.ERROR) System.err else System.out
            stream.println("[$level] ${LogTag.TAG} $msg")
        }
    }
}
