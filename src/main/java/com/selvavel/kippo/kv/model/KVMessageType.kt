/*
 * Lists message kinds, each tied to a wire string that matches its @Json name, so Moshi and the
 * hand-written decode and encode agree.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

enum class KVMessageType(val value: String) {
    @Json(name = "textMessage")
    TEXT_MESSAGE("textMessage"),

    @Json(name = "acceptInvite")
    ACCEPT_INVITE("acceptInvite"),

    @Json(name = "sendInvite")
    SEND_INVITE("sendInvite"),

    @Json(name = "cancelInvite")
    CANCEL_INVITE("cancelInvite");

    override fun toString(): String {
        return value
    }
    companion object {
        // Matches the same instance or a case-insensitive string value.
        fun decode(obj: Any?): KVMessageType? {
            if (obj == null) return null
            val lower = obj.toString().lowercase()
            // Compares lowercased toString, which is value: "TextMessage" finds TEXT_MESSAGE, but
            // "text_message" finds nothing and returns null.
            return values().find { obj === it || lower == it.toString().lowercase() }
        }

        /**
         * Yields value only for enum instances; a plain string such as "sendInvite" gives null.
         */
        fun encode(obj: Any?): String? {
            return if (obj is KVMessageType) {
                obj.toString()
            } else {
                null
            }
        }
    }
}
