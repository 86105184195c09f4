/*
 * Lists the two device operating systems, each carrying the wire string that Moshi uses and
 * toString returns, with companion helpers converting to and from text.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

enum class DeviceOS(val value: String) {
    @Json(name="ANDROID")
    aNDROID("ANDROID"),
    @Json(name="iOS")
    iOS("iOS");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? = (value as? DeviceOS)?.toString()

        // Matches the same instance or a case-insensitive string form.
        fun decode(value: Any?): DeviceOS? = value?.let {
            // For example, "android" resolves to aNDROID, and unmatched input yields null.
            val normalized = "$it".lowercase()
            values().firstOrNull { entry -> it === entry || normalized == "$entry".lowercase() }
        }
    }
}
