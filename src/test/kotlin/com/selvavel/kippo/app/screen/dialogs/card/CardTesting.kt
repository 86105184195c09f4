package com.selvavel.kippo.app.screen.dialogs.card

import backend.User
import com.selvavel.kippo.testing.AppLauncher

/** The card modules the backend holds for [me] (none until the builder's save sends card_modules). */
@Suppress("UNCHECKED_CAST")
fun AppLauncher.savedCards(me: User): List<Map<String, Any?>> = backend.edit {
    ((me.profile["card_modules"] as? Map<String, Any?>)?.get("modules") as? List<Map<String, Any?>>).orEmpty()
}

/** The payload of [me]'s card of [type] once the backend holds it. */
@Suppress("UNCHECKED_CAST")
fun AppLauncher.savedCard(me: User, type: String): Map<String, Any?> {
    fun find() = savedCards(me).firstOrNull { it["type"] == type }?.get("payload") as? Map<String, Any?>
    try {
        idleUntil { find() != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("no $type card saved: " + backend.edit { me.profile["card_modules"] }, e)
    }
    return find()!!
}
