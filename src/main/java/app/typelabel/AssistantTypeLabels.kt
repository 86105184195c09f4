package app.typelabel

import android.content.res.Resources
import contacts.AssistantInfo
import app.contacts.Item

/**
 * AssistantTypeLabels provides the all labels supported by the [AssistantInfo.AssistantType]s by
 * returning all the possible labels (s) from a resource file.
 * It also provides a specific {@link TypeLabel} from a resources file for an [AssistantInfo.AssistantType].
 */
object AssistantTypeLabels : LabelProvider<AssistantInfo, AssistantInfo.AssistantType> {

	/**
	 * Always uses CUSTOM and flags the text as user-entered; the text is kept as given, even when
	 * empty.
	 */
	override fun customLabel(labelStr: String): TypeLabel<AssistantInfo.AssistantType> {
		return TypeLabel(AssistantInfo.AssistantType.CUSTOM, labelStr, true)
	}

	@JvmField
	val DEFAULT_TYPE = AssistantInfo.AssistantType.ASSISTANT

	/**
	 * Lists every AssistantType, CUSTOM included, in declaration order, each with its resource
	 * label and no user text.
	 */
	override fun allLabels(resources: Resources): List<TypeLabel<AssistantInfo.AssistantType>> {
		return AssistantInfo.AssistantType.values().asSequence().map { type ->
			TypeLabel(type, type.resolveLabel(resources, null), false)
		}.toList()
	}

	/**
	 * A null type falls back to ASSISTANT, and a custom type is flagged as user-entered.
	 */
	override fun labelFor(resources: Resources, data: AssistantInfo): TypeLabel<AssistantInfo.AssistantType> {
		val type = data.type ?: DEFAULT_TYPE
		return TypeLabel(type, type.resolveLabel(resources, data.labelText()), Item.Type.isCustom(type));
	}
}
