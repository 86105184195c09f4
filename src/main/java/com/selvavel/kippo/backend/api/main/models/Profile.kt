/*
 * Moshi model wrapping a required ProfileUser with optional recos, elmeTo and incomingDm fields.
 */
package com.selvavel.kippo.backend.api.main.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent optional fields decode to null, which stays distinct from false or zero.
 */
@JsonClass(generateAdapter = true)
data class Profile(
    @Json(name = "user") @JvmField val user: ProfileUser,
    @Json(name = "recos") @JvmField val recos: Int? = null,
    @Json(name = "elmeTo") @JvmField val elmeTo: Boolean? = null,
    @Json(name = "incomingDm") @JvmField val incomingDm: String? = null
)
