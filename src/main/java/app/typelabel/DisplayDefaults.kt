/*
 * Creates a new Display from its no-argument constructor on each call.
 */
package app.typelabel

import contacts.Display

object DisplayDefaults : DefaultFactory<Display> {
	override fun create() = Display()
}
