/*
 * Holds one contact's first name, last name and phone number, mapped to snake_case JSON keys by a
 * Moshi-generated adapter.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVUploadContact(
    @Json(name="first_name") val firstName: String,
    @Json(name="last_name") val lastName: String,
    @Json(name="phone_number") val phoneNumber: String
)
