/*
 * Moshi-parsed payload pairing a list of friend preview profiles with a nullable error string.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVFriendUserLiteProfiles(
    @Json(name = "friendProfiles") val friendProfiles: List<KVFriendLightPreviewModel>,
    @Json(name = "error") val error: String?
)
