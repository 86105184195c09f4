/*
 * Abstract base that keeps a String array of arguments for subclasses.
 */
package app.common2

abstract class ArgumentsHolder(
    val args: Array<String>
)
