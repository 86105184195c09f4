/*
 * Grant-or-revoke action sent in paid premium requests; the @Json names and value strings agree,
 * so Moshi and the manual decode and encode produce the same text.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

enum class KVPaidPremiumAction(val value: String) {
    @Json(name = "grant")
    GRANT("grant"),

    @Json(name = "revoke")
    REVOKE("revoke");

    override fun toString(): String {
        return value
    }
    companion object {
        // Matches the same instance or a case-insensitive string value.
        fun decode(obj: Any?): KVPaidPremiumAction? {
            if (obj == null) return null
            val lower = obj.toString().lowercase()
            // Input "GRANT" lowercases to "grant" and matches GRANT; unknown text yields null.
            return values().find { obj === it || lower == it.toString().lowercase() }
        }

        fun encode(obj: Any?): String? {
            return if (obj is KVPaidPremiumAction) {
                obj.toString()
            } else {
                null
            }
        }
    }
}
