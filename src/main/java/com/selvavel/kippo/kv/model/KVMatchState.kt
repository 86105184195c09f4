/*
 * Lists match states with their wire strings. The @Json names drive Moshi, while the companion's
 * encode and decode convert to and from the same strings by hand.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

enum class KVMatchState(val value: String) {
    @Json(name = "friends")
    FRIENDS("friends"),

    @Json(name = "active")
    ACTIVE("active"),

    @Json(name = "permanent")
    PERMANENT("permanent"),

    @Json(name = "expired")
    EXPIRED("expired"),

    @Json(name = "incomingRequest")
    INCOMING_REQUEST("incomingRequest"),

    @Json(name = "outgoingRequest")
    OUTGOING_REQUEST("outgoingRequest");

    /**
     * Returns the wire string, which both encode and decode rely on.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Returns null for null and for anything that is not a KVMatchState.
         */
        fun encode(data: Any?): String? {
            return (data as? KVMatchState)?.toString()
        }

        /**
         * Accepts a KVMatchState itself, or any value whose string matches a state's wire string
         * ignoring case. For example, "OUTGOINGREQUEST" lowercases to "outgoingrequest" and gives
         * OUTGOING_REQUEST. Null or an unknown string gives null.
         */
        fun decode(data: Any?): KVMatchState? {
            return data?.let {
                val dataStr = it.toString().lowercase()

                values().find {
                    it == data || it.toString().lowercase() == dataStr
                }
            }
        }
    }
}
