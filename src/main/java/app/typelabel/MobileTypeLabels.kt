package app.typelabel

import android.content.res.Resources
import app.contacts.Item
import app.contacts.PhoneInfo

/**
 * MobileTypeLabels provides the all labels supported by the [PhoneInfo.PhoneType]s by
 * returning all the possible labels (s) from a resource file.
 * It also provides a specific {@link TypeLabel} from a resources file for an [PhoneInfo.PhoneType].
 */
object MobileTypeLabels : LabelProvider<PhoneInfo, PhoneInfo.PhoneType> {

	/**
	 * Always uses CUSTOM and flags the text as user-entered; the text is kept as given, even when
	 * empty.
	 */
	override fun customLabel(labelStr: String): TypeLabel<PhoneInfo.PhoneType> {
		return TypeLabel(PhoneInfo.PhoneType.CUSTOM, labelStr, true)
	}

	@JvmField
	val DEFAULT_TYPE = PhoneInfo.PhoneType.MOBILE

	/**
	 * Lists every PhoneType, CUSTOM included, in declaration order, each with its resource label
	 * and no user text.
	 */
	override fun allLabels(resources: Resources): List<TypeLabel<PhoneInfo.PhoneType>> {
		return PhoneInfo.PhoneType.values().asSequence().map { type ->
			TypeLabel(type, type.resolveLabel(resources, null), false)
		}.toList()
	}

	/**
	 * A null type falls back to MOBILE, and a custom type is flagged as user-entered.
	 */
	override fun labelFor(resources: Resources, data: PhoneInfo): TypeLabel<PhoneInfo.PhoneType> {
		val type = data.type ?: DEFAULT_TYPE
		return TypeLabel(type, type.resolveLabel(resources, data.labelText()), Item.Type.isCustom(type));
	}

}
