/*
 * Creates a new Profile from its no-argument constructor on each call.
 */
package app.typelabel

import contacts.Profile

object ProfileDefaults : DefaultFactory<Profile> {
	override fun create() = Profile()
}
