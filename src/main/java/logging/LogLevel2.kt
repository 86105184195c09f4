/*
 * Severity levels, compared by declaration order from DEBUG up to NONE.
 */
package logging

enum class LogLevel2 { DEBUG, INFO, ERROR, NONE }
