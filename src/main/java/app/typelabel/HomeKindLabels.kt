package app.typelabel

import android.content.res.Resources
import contacts.HomeInfo
import app.contacts.Item

/**
 * HomeKindLabels provides the all labels supported by the [HomeInfo.HomeKind]s by
 * returning all the possible labels (s) from a resource file.
 * It also provides a specific {@link TypeLabel} from a resources file for an [HomeInfo.HomeKind].
 */
object HomeKindLabels : LabelProvider<HomeInfo, HomeInfo.HomeKind> {

	/**
	 * Always uses CUSTOM and flags the text as user-entered; the text is kept as given, even when
	 * empty.
	 */
	override fun customLabel(labelStr: String): TypeLabel<HomeInfo.HomeKind> {
		return TypeLabel(HomeInfo.HomeKind.CUSTOM, labelStr, true)
	}

	@JvmField
	val DEFAULT_TYPE = HomeInfo.HomeKind.HOME

	/**
	 * Lists every HomeKind, CUSTOM included, in declaration order, each with its resource label
	 * and no user text.
	 */
	override fun allLabels(resources: Resources): List<TypeLabel<HomeInfo.HomeKind>> {
		return HomeInfo.HomeKind.values().asSequence().map { type ->
			TypeLabel(type, type.resolveLabel(resources, null), false)
		}.toList()
	}

	/**
	 * A null kind falls back to HOME, and a custom kind is flagged as user-entered.
	 */
	override fun labelFor(resources: Resources, data: HomeInfo): TypeLabel<HomeInfo.HomeKind> {
		val type = data.type ?: DEFAULT_TYPE
		return TypeLabel(type, type.resolveLabel(resources, data.labelText()), Item.Type.isCustom(type));
	}

}
