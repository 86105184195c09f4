/*
 * Maps any Unit event to true, turning the login signal into a flag.
 */
package com.selvavel.kippo.app.unity

internal object EventToTrue : (Unit) -> Boolean {
  override fun invoke(event: Unit): Boolean {
    return true
  }
}
