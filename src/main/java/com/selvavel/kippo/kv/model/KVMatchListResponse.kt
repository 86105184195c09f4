/*
 * Moshi reads a response into three lists: matches, DMs and friends. None of the lists has a
 * default and none is nullable, so each key must be present.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVMatchListResponse(

    @Json(name = "matches")
    val matches: List<KVMatchProfile>,

    @Json(name = "dms")
    val dms: List<KVDmProfile>,

    @Json(name = "friends")
    val friends: List<KVFriendProfile>,
)
