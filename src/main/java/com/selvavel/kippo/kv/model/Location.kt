/*
 * Holds coordinates as BigDecimal, so the parsed decimal digits stay exact instead of being
 * rounded through a Double.
 */
package com.selvavel.kippo.kv.model

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "latitude") val latitude: BigDecimal,
    @Json(name = "longitude") val longitude: BigDecimal
)
