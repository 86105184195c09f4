// Stand-in for the login SDK's encrypted preferences (com.snap.corekit.security.SecureSharedPreferences),
// which no registry serves: entries are kept as JSON in plain SharedPreferences.
package com.snap.corekit.security

import android.content.SharedPreferences
import com.google.gson.Gson

class SecureSharedPreferences(private val gson: Gson, private val preferences: SharedPreferences) {
    fun <T> get(key: String, type: Class<T>): T? =
        preferences.getString("secure_$key", null)?.let { gson.fromJson(it, type) }

    fun clearEntry(key: String) {
        preferences.edit().remove("secure_$key").apply()
    }
}
