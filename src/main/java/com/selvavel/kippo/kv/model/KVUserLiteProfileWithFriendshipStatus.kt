/*
 * Pairs a profile preview with a FriendshipStatus, both required; its profile key is camelCase,
 * lightProfile.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVUserLiteProfileWithFriendshipStatus(
    @Json(name="lightProfile") val lightProfile: KVFriendPreviewModel,
    @Json(name="status") val status: FriendshipStatus
)
