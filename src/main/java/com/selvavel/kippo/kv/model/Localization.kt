/*
 * Pairs a language with a numeric country code; parsing needs both keys.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Localization(
    @Json(name = "language")  val language: String,
    @Json(name = "country_code")  val countryCode: Int
)
