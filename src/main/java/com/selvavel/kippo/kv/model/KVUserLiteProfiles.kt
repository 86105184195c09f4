/*
 * Wraps a list of profile previews and an error string; either may be null or absent.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVUserLiteProfiles(
    @Json(name="profiles") val profiles: List<KVFriendPreviewModel>?,
    @Json(name="error") val error: String?
)
