/*
 * Builds TypeLabel entries for ImInfo.Protocol, using resolveLabel for the text. allLabels lists
 * every protocol with no user text, labelFor labels one contact's protocol, and customLabel puts
 * user text under CUSTOM.
 */
package app.typelabel

import android.content.res.Resources
import contacts.ImInfo

object AimProtocolLabels : LabelProvider<ImInfo, ImInfo.Protocol> {

	override fun customLabel(labelStr: String): TypeLabel<ImInfo.Protocol> {
		return TypeLabel(ImInfo.Protocol.CUSTOM, labelStr, true)
	}

	@JvmField
	val DEFAULT_TYPE = ImInfo.Protocol.AIM

	// Intentionally left empty.
	@JvmStatic
	fun prepare() {

	}

	override fun allLabels(resources: Resources): List<TypeLabel<ImInfo.Protocol>> {
		return ImInfo.Protocol.values().asSequence().map { type ->
			TypeLabel(type, type.resolveLabel(resources, null), false)
		}.toList()
	}

	override fun labelFor(resources: Resources, data: ImInfo): TypeLabel<ImInfo.Protocol> {
		// A null protocol falls back to AIM before its label text is resolved.
		val type = data.protocol ?: DEFAULT_TYPE
		return TypeLabel(type, type.resolveLabel(resources, data.protocolLabel()), type.isCustom)
	}

}
