/*
 * Creates a new Settings from its no-argument constructor on each call.
 */
package app.typelabel

import contacts.Settings

object SettingsDefaults : DefaultFactory<Settings> {
	override fun create() = Settings()
}
