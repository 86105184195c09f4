package app.typelabel

import app.contacts.Item

/**
 * Generic DefaultFactory is an interface for loading various info data objects
 * with default values.
 *
 * (1) create() creates a new E with default values.
 */
interface DefaultFactory<E : Item> {
	/**
	 * Gives a new E carrying default values.
	 */
	fun create(): E
}
