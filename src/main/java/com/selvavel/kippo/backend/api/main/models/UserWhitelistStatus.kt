/*
 * Moshi-parsed status; isRegistered stays null when the JSON lacks is_registered.
 */
package com.selvavel.kippo.backend.api.main.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWhitelistStatus (
    @Json(name = "is_registered") @JvmField val isRegistered: Boolean? = null,
)
