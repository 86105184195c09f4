/*
 * Creates a new Config from its no-argument constructor on each call.
 */
package app.typelabel

import contacts.Config

object ConfigDefaults : DefaultFactory<Config> {
	override fun create() = Config()
}
