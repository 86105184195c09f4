/*
 * Carries the registration fields, written to JSON by a Moshi-generated adapter under each @Json
 * key.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so each of the six keys is always present.
 */
@JsonClass(generateAdapter = true)
data class KVUserRegistrationRequest (
  @Json(name = "photos") val photos : List<String>,
  @Json(name = "date_of_birth") val dateOfBirth : Long,
  @Json(name = "first_name") val firstName : String,
  @Json(name = "last_name") val lastName : String,
  @Json(name = "gender") val gender : String,
  @Json(name = "location") val location: KVLocation
)
