/*
 * Request body pairing a user_id with a dating_status, serialised by a generated Moshi adapter.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVIsDatingRequest (
    @Json(name = "user_id") val userId : Long,
    @Json(name = "dating_status") val datingStatus : KVDatingStatus
)
