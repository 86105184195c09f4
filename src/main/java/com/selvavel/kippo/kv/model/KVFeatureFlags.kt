/*
 * Holds optional on/off switches read from a JSON object by Moshi's generated adapter.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every flag defaults to null, so a key left out of the payload parses as null rather than false,
 * keeping "unset" distinct from "off".
 */
@JsonClass(generateAdapter = true)
data class KVFeatureFlags (
    @Json(name = "apple_login_enabled")
    val appleLoginEnabled: Boolean? = null,

    @Json(name = "kippoverse_enabled")
    val kippoverseEnabled: Boolean? = null,

    @Json(name = "ask_for_rating_enabled")
    val askForRatingEnabled: Boolean? = null,

    @Json(name = "permission_required_enabled")
    val permissionRequiredEnabled: Boolean? = null,

    @Json(name = "kippoverse_friend_request_enabled")
    val kippoverseFriendRequestEnabled: Boolean? = null
)
