/*
 * Wraps the static functions of PreferencesExtKt as extensions on SharedPreferences and its
 * Editor, passing the receiver as the first argument.
 */
@file:JvmName("PreferencesExtensions")

package app.storage.prefs

import android.content.SharedPreferences
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

// The functions of PreferencesExtKt as the Kotlin extensions its Kotlin callers use.

fun SharedPreferences.getString(key: String): String? = PreferencesExtKt.getString(this, key)

/**
 * Reads a LocalDate; putJsonElement is the matching writer.
 */
fun SharedPreferences.getJsonElement(key: String): LocalDate? = PreferencesExtKt.getJsonElement(this, key)

fun SharedPreferences.getJsonArray(key: String): LocalDateTime? = PreferencesExtKt.getJsonArray(this, key)

fun SharedPreferences.Editor.putJsonElement(key: String, value: LocalDate): SharedPreferences.Editor =
    PreferencesExtKt.putJsonElement(this, key, value)

/**
 * Returns the editor, so puts can be chained before apply or commit.
 */
fun SharedPreferences.Editor.putJsonArray(key: String, value: LocalDateTime): SharedPreferences.Editor =
    PreferencesExtKt.putJsonArray(this, key, value)
