package app.typelabel

import android.content.res.Resources
import contacts.AddressInfo
import app.contacts.Item

/**
 * HomeTypeLabels provides the all labels supported by the [AddressInfo.AddressType]s by
 * returning all the possible labels (s) from a resource file.
 * It also provides a specific {@link TypeLabel} from a resources file for an [AddressInfo.AddressType].
 */
object HomeTypeLabels : LabelProvider<AddressInfo, AddressInfo.AddressType> {

	/**
	 * Always uses CUSTOM and flags the text as user-entered; the text is kept as given, even when
	 * empty.
	 */
	override fun customLabel(labelStr: String): TypeLabel<AddressInfo.AddressType> {
		return TypeLabel(AddressInfo.AddressType.CUSTOM, labelStr, true)
	}

	@JvmField
	val DEFAULT_TYPE = AddressInfo.AddressType.HOME

	/**
	 * Lists every AddressType, CUSTOM included, in declaration order, each with its resource label
	 * and no user text.
	 */
	override fun allLabels(resources: Resources): List<TypeLabel<AddressInfo.AddressType>> {
		return AddressInfo.AddressType.values().asSequence().map { type ->
			TypeLabel(type, type.resolveLabel(resources, null), false)
		}.toList()
	}

	/**
	 * A null type falls back to HOME, and a custom type is flagged as user-entered.
	 */
	override fun labelFor(resources: Resources, data: AddressInfo): TypeLabel<AddressInfo.AddressType> {
		val type = data.type ?: DEFAULT_TYPE
		return TypeLabel(type, type.resolveLabel(resources, data.labelText()), Item.Type.isCustom(type));
	}

}
