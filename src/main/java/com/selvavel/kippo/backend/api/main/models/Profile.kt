package com.selvavel.kippo.backend.api.main.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only user is required; the other keys decode as null when absent.
 */
@JsonClass(generateAdapter = true)
data class Profile(
    @Json(name = "user") val user: ProfileUser,
    @Json(name = "recos") val recos: Int? = null,
    @Json(name = "elmeTo") val elmeTo: Boolean? = null,
    @Json(name = "incomingDm") val incomingDm: String? = null
)
