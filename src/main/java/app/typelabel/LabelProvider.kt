package app.typelabel

import android.content.res.Resources
import app.contacts.Item

/**
 * Generic LabelProvider is an interface for providing the labels used by different all
 * contact's information types.  This class is responsible for instantiating the labels used from
 * the [Item]. This includes the mapping from an [Item]'s
 * kind to the corresponding resource and vice versa.
 *
 * @see TypeLabel
 */
interface LabelProvider<E : Item, T : Item.Type> {

	/**
	 * Gets all possible labels for the [Item]'s types.
	 */
	fun allLabels(resources: Resources): List<TypeLabel<T>>

	/**
	 * Gets the current label being used by the [E].
	 *
	 * @param resources The resources used to look up the label strings.
	 * @param data The [E].
	 * @return The [TypeLabel] of the [E].
	 */
	fun labelFor(resources: Resources, data: E): TypeLabel<T>


	/**
	 * Creates a user-defined label with the given text.
	 */
	fun customLabel(labelStr: String): TypeLabel<T>

}
