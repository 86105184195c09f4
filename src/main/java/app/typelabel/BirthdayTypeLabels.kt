package app.typelabel

import android.content.res.Resources
import contacts.BirthdayInfo
import app.contacts.Item

/**
 * BirthdayTypeLabels provides the all labels supported by the [BirthdayInfo.BirthdayType]s by
 * returning all the possible labels (s) from a resource file.
 * It also provides a specific {@link TypeLabel} from a resources file for an [BirthdayInfo.BirthdayType].
 */
object BirthdayTypeLabels : LabelProvider<BirthdayInfo, BirthdayInfo.BirthdayType> {

	/**
	 * Always uses CUSTOM and flags the text as user-entered; the text is kept as given, even when
	 * empty.
	 */
	override fun customLabel(labelStr: String): TypeLabel<BirthdayInfo.BirthdayType> {
		return TypeLabel(BirthdayInfo.BirthdayType.CUSTOM, labelStr, true)
	}

	@JvmField
	val DEFAULT_TYPE = BirthdayInfo.BirthdayType.BIRTHDAY

	/**
	 * Lists every BirthdayType, CUSTOM included, in declaration order, each with no user text.
	 */
	override fun allLabels(resources: Resources): List<TypeLabel<BirthdayInfo.BirthdayType>> {
		return BirthdayInfo.BirthdayType.values().asSequence().map { type ->
			TypeLabel(type, type.resolveLabel(resources, null), false)
		}.toList()
	}

	/**
	 * A null type falls back to BIRTHDAY, and a custom type is flagged as user-entered.
	 */
	override fun labelFor(resources: Resources, data: BirthdayInfo): TypeLabel<BirthdayInfo.BirthdayType> {
		val type = data.type ?: DEFAULT_TYPE
		return TypeLabel(type, type.resolveLabel(resources, data.labelText()), Item.Type.isCustom(type));
	}

}
