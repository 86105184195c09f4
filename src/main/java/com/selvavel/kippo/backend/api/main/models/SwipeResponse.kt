/*
 * Moshi-parsed result carrying a required userId and recos; matchId stays null unless the JSON
 * supplies it.
 */
package com.selvavel.kippo.backend.api.main.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwipeResponse(
    @Json(name = "userId") @JvmField val userId: String,
    @Json(name = "recos") @JvmField val recos: Int,
    @Json(name = "matchId") @JvmField val matchId: Int? = null,
)
