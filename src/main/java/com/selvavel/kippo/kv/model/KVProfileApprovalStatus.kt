/*
 * Approval states for a profile, each serialized by Moshi under its @Json name and convertible by
 * hand through decode and encode.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

enum class KVProfileApprovalStatus(val value: String) {
    @Json(name = "approved")
    APPROVED("approved"),

    @Json(name = "rejected")
    REJECTED("rejected"),

    @Json(name = "not_applicable")
    NOT_APPLICABLE("not_applicable");

    override fun toString(): String {
        return value
    }
    companion object {
        // Matches the same instance or a case-insensitive string value.
        fun decode(obj: Any?): KVProfileApprovalStatus? {
            if (obj == null) return null
            val lower = obj.toString().lowercase()
            // Because value keeps its underscore, "NOT_APPLICABLE" lowercases to "not_applicable"
            // and matches, while "notApplicable" does not and returns null.
            return values().find { obj === it || lower == it.toString().lowercase() }
        }

        fun encode(obj: Any?): String? {
            // Non-enum input, including an already encoded string, returns null.
            return if (obj is KVProfileApprovalStatus) {
                obj.toString()
            } else {
                null
            }
        }
    }
}
