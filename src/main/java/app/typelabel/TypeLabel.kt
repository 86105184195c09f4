package app.typelabel

import app.contacts.Item

/**
 * Equality compares all three fields, so one type with different label texts gives unequal labels.
 */
data class TypeLabel<T : Item.Type>(
		/** Kind of a selectable type. */
		val type: T,
		/** Display title of a selectable type. */
		val typeLabel: String,
		/** Whether the label text was entered by the user. */
		val isUserCustomType: Boolean
) {

	/**
	 * Check if the type is a custom one while the label is not user-defined.
	 *
	 * @return true if the type is custom and no user label is set, false otherwise
	 */
	val isStandard get() = type.isCustom && !isUserCustomType

	/**
	 * String conversion yields only the display title.
	 */
	override fun toString(): String {
		return typeLabel
	}
}
