/*
 * Holds the fixed tag that ConsoleLogger prints after each level.
 */
package logging

object LogTag {
    const val TAG = "[Koin]"
}
