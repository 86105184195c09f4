/*
 * Request body that carries the new user code under the "new_user_code" key.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVUserUserCodeUpdateRequest(
    @Json(name = "new_user_code")  val newUserCode: String
)
