/*
 * Pairs a required user id with a friendship status that Moshi decodes from the strings FRIENDS or
 * PENDING.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVFriendStatus (
    @Json(name = "user_id") val userId: Long,
    @Json(name = "status") val status: Status
) {
    enum class Status(val value: String) {
        @Json(name = "FRIENDS")
        fRIENDS("FRIENDS"),

        @Json(name = "PENDING")
        pENDING("PENDING");
    }
}
