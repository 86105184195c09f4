package com.selvavel.kippo.backend.api.main.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing userId or recos fails parsing; matchId stays null if absent.
 */
@JsonClass(generateAdapter = true)
data class SwipeResponse(
    @Json(name = "userId") val userId: String,
    @Json(name = "recos") val recos: Int,
    @Json(name = "matchId") val matchId: Int? = null,
)
