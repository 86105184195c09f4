/*
 * Models a dispatch outcome: Idle, or Handled carrying a boolean flag.
 */
package app.common

sealed class DispatchResult {
    object Idle : DispatchResult()
    class Handled(val handled: Boolean) : DispatchResult()
}
