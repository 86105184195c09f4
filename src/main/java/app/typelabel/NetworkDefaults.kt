/*
 * Creates a new NewPhone from its no-argument constructor on each call.
 */
package app.typelabel

import app.contacts.NewPhone

object NetworkDefaults : DefaultFactory<NewPhone> {
	override fun create() = NewPhone()
}
