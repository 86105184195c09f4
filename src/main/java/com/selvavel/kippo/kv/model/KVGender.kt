/*
 * Gender enum whose JSON form and toString both use the lowercase value.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

enum class KVGender(val value: String) {
    @Json(name = "male") MALE("male"),
    @Json(name = "female") FEMALE("female"),
    @Json(name = "non-binary") NON_BINARY("non-binary");

    override fun toString(): String = value

    companion object {
        // Matches either the enum instance itself or its value, ignoring case.
        fun decode(value: Any?) = value?.let {
            val raw = it.toString().lowercase()
            // Lowercasing both sides lets "Male" map to MALE, but an enum name such as
            // "NON_BINARY" doesn't match the hyphenated value and yields null.
            values().find { e -> it === e || raw == e.toString().lowercase() }
        }

        fun encode(value: Any?) = if (value is KVGender) value.toString() else null
    }
}
