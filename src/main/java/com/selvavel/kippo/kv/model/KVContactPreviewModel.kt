/*
 * Contact preview decoded from JSON in which the status must be present and non-null while the
 * other fields may be null, and city defaults to null when its key is missing.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVContactPreviewModel(
  @Json(name = "user_id")
  val userId: Long?,

  @Json(name = "photo")
  val photo: String?,

  @Json(name = "first_name")
  val firstName: String?,

  @Json(name = "last_name")
  val lastName: String?,

  @Json(name = "status")
  val status: Status,

  @Json(name = "city")
  val city: String?=null
) {
  enum class Status(val value: String) {
    @Json(name = "FRIENDS") fRIENDS("FRIENDS"),
    @Json(name = "PENDING") pENDING("PENDING"),
    @Json(name = "AVAILABLE") aVAILABLE("AVAILABLE");
  }
}
