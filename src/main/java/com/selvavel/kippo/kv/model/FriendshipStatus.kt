/*
 * Lists the three friendship states, each carrying the wire string that Moshi uses and toString
 * returns, with companion helpers converting between enum and text.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

enum class FriendshipStatus(val value: String) {
    @Json(name="FRIENDS")
    fRIENDS("FRIENDS"),
    @Json(name="PENDING")
    pENDING("PENDING"),
    @Json(name="NONE")
    nONE("NONE");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? = (value as? FriendshipStatus)?.toString()

        // Matches the same instance or a case-insensitive string form.
        fun decode(value: Any?): FriendshipStatus? = value?.let {
            // For example, "Pending" lowercases to "pending" and matches pENDING through its
            // toString value; unknown text gives null.
            val normalized = "$it".lowercase()
            values().firstOrNull { entry -> it === entry || normalized == "$entry".lowercase() }
        }
    }
}
