/*
 * Creates a new Alert from its no-argument constructor on each call.
 */
package app.typelabel

import contacts.Alert

object AlertDefaults : DefaultFactory<Alert> {
	override fun create() = Alert()
}
