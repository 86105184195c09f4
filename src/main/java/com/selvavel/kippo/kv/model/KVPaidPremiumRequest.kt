/*
 * Moshi-generated request body pairing a user_id with a grant or revoke action.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVPaidPremiumRequest(
    @Json(name = "user_id")
    val userId: Long,
    @Json(name = "action")
    val action: KVPaidPremiumAction,
)
