/*
 * Abstract base that keeps a map of named bindings for subclasses.
 */
package app.common2

abstract class BindingsHolder(
    val bindings: Map<String, Any>
)
